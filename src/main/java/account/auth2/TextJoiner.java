/*
 * Appends the string form of errorInfo, then suffix, to the caller's builder and returns all of
 * the builder's accumulated contents.
 */
package account.auth2;

import app.core.errors.ErrorInfo;

public final class TextJoiner {
   public static String appendTo(StringBuilder builder, ErrorInfo errorInfo, String suffix) {
      builder.append(errorInfo);
      builder.append(suffix);
      return builder.toString();
   }
}
