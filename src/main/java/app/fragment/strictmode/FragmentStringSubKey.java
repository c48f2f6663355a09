package app.fragment.strictmode;

import androidx.fragment.app.Fragment;

/**
 * This is grouped under FragmentStringBase, so handlers of that base type also receive this
 * violation.
 */
public final class FragmentStringSubKey extends FragmentStringBase {
  /**
   * Constructs an instance of this violation with a violating fragment and a custom
   * message describing the problem.
   *
   * @param fragment  the violating fragment
   * @param message violation message
   */
  public FragmentStringSubKey(
      Fragment fragment, String message) {
    super(fragment, message);
  }
}
