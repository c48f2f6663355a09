package app.fragment.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A strict-mode violation for a fragment, distinguished only by its type; the message passes
 * through unchanged.
 */
public final class FragmentStringTag extends Violation {
    /**
     * Constructs an instance of this violation with a violating fragment and a custom
     * message describing the problem.
     *
     * @param fragment  the violating fragment
     * @param message violation message
     */
    public FragmentStringTag(
            Fragment fragment, String message) {
        super(fragment, message);
    }
}
