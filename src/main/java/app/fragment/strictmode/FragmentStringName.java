package app.fragment.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A strict-mode violation identified by its type, holding just the violating fragment and the
 * message.
 */
public final class FragmentStringName extends Violation {
    /**
     * Constructs an instance of this violation with a violating fragment and a custom
     * message describing the problem.
     *
     * @param fragment  the violating fragment
     * @param message violation message
     */
    public FragmentStringName(
            Fragment fragment, String message) {
        super(fragment, message);
    }
}
