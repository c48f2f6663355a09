package app.errors;

import app.error.TypedError;

/**
 * Passes its text and regex straight to the TypedError constructor, and it adds a zero index
 * constant.
 */
public class PatternError extends TypedError {
   public static final int DEFAULT_INDEX = 0;

   public PatternError(CharSequence text, String regex) {
      super(text, regex);
   }
}
