package app.fragment.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * This is abstract, so it is raised only through subclasses, letting handlers treat them as one
 * group.
 */
abstract public class FragmentStringBase extends Violation {
  /**
   * Constructs an instance of this violation with a violating fragment and a custom message
   * describing the problem.
   *
   * @param fragment  the violating fragment
   * @param message violation message
   */
  public FragmentStringBase(
      Fragment fragment, String message) {
    super(fragment, message);
  }
}
