package app.fragment.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A strict-mode violation carrying the offending fragment and a caller-supplied message, with no
 * state of its own.
 */
public final class FragmentStringKey extends Violation {
    /**
     * Constructs an instance of this violation with a violating fragment and a custom
     * message describing the problem.
     *
     * @param fragment  the violating fragment
     * @param message violation message
     */
    public FragmentStringKey(
            Fragment fragment, String message) {
        super(fragment, message);
    }
}
