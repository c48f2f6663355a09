package app.errors;

import app.common.TypedItem;

/**
 * A validation failure of the given typed item, carrying its message.
 */
public class ValidationError extends Exception {
   public final TypedItem type;

   public ValidationError(TypedItem type, String message) {
      super(message);
      this.type = type;
   }
}
