package app.fragment.strictmode;

import androidx.fragment.app.Fragment;

/**
 * This subclass of FragmentStringBase is reported with the fragment and message unchanged.
 */
public final class FragmentStringDerived extends FragmentStringBase {
  /**
   * Constructs an instance of this violation with a violating fragment and a custom
   * message describing the problem.
   *
   * @param fragment  the violating fragment
   * @param message violation message
   */
  public FragmentStringDerived(
      Fragment fragment, String message) {
    super(fragment, message);
  }
}
