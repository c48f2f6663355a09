/*
 * validateLineRange checks non-positive counts first, then a minimum above the maximum, throwing
 * IllegalArgumentException naming the values. For example, (0, 3) fails the first check, (4, 2)
 * fails the second, and (2, 2) passes.
 */
package products;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class LineRangeConstants {
  public static final int VALUE = 0;

  /**
   * Validates the provided [minLines] and [maxLines] values.
   */
  public static final void validateLineRange(int minLines, int maxLines) {
    if (!(minLines > 0 && maxLines > 0)) {
      InlineClassHelperKt.throwIllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
    }
    if (!(minLines <= maxLines)) {
      InlineClassHelperKt.throwIllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
    }
  }
}
