package app.fragment.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A strict-mode violation for a fragment; like its siblings, it holds nothing beyond the fragment
 * and message.
 */
public final class FragmentStringId extends Violation {
    /**
     * Constructs an instance of this violation with a violating fragment and a custom
     * message describing the problem.
     *
     * @param fragment  the violating fragment
     * @param message violation message
     */
    public FragmentStringId(
            Fragment fragment, String message) {
        super(fragment, message);
    }
}
