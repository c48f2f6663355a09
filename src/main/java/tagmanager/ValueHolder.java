/*
 * Pairs a value with an integer code and a read-only list of items. Equality and hashing use only
 * the value, so holders with different codes or items can still compare equal.
 */
package tagmanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueHolder {
   /**
    * new String("") makes a separate instance that is never the same reference as the "" literal.
    */
   public static final String EMPTY = new String("");
   public final int code;
   public final Object value;
   public final List items;

   public ValueHolder(Integer code, Object value, ArrayList items) {
      this.code = code.intValue();
      this.value = value;
      // Wraps the list rather than copying it: later changes to the ArrayList passed in show
      // through items.
      this.items = Collections.unmodifiableList(items);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isHolder = other instanceof ValueHolder;
      boolean result = false;
      if(isHolder) {
         if(java.util.Objects.equals(((ValueHolder)other).value, this.value)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // value must be non-null here, whereas equals and toString both handle a null value.
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      String text;
      if(this.value == null) {
         // A null value logs an error and prints as an empty string.
         TagManagerLog.error("Fail to convert a null object to string");
         text = EMPTY;
      } else {
         text = this.value.toString();
      }

      return text;
   }
}
