package app.fragment.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A strict-mode violation for a fragment, identified by its type; it keeps only the fragment and
 * message.
 */
public final class FragmentStringValue extends Violation {
  /**
   * Constructs an instance of this violation with a violating fragment and a custom message
   * describing the problem.
   *
   * @param fragment the violating fragment
   * @param message  violation message
   */
  public FragmentStringValue(Fragment fragment, String message) {
    super(fragment, message);
  }
}
