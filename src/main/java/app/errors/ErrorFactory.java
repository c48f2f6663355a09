/*
 * Wraps a type and a message in a new ValidationError and returns it as an Exception.
 */
package app.errors;

import app.common.TypedItem;

public final class ErrorFactory {
   public static final Exception create(TypedItem type, String message, ValidationError causedBy) {
      return new ValidationError(type, message);
   }
}
