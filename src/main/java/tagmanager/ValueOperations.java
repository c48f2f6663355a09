/*
 * Turns runtime values into numbers and strings. toNumber dispatches on the value's class, and
 * toInteger and add build on it. asString prints whole numbers without a fraction and lists as
 * comma-joined items; both conversions recurse into list items.
 */
package tagmanager;

/**
 * Conversions between values, following the script rules (undefined is NaN, "" is 0).
 */
public final class ValueOperations {
   private ValueOperations() {}

   public static double toNumber(Value value) {
      // Null counts as 0 here, while asString prints it as "null".
      if(value == null) {
         return 0.0D;
      }
      if(value instanceof NumberValue) {
         return ((NumberValue)value).value;
      }
      if(value instanceof StringValue) {
         // Trimmed first, so " 42 " gives 42 and "   " gives 0; text that Double.parseDouble
         // rejects gives NaN.
         String text = ((StringValue)value).value.trim();
         if(text.isEmpty()) {
            return 0.0D;
         }
         try {
            return Double.parseDouble(text);
         } catch (NumberFormatException e) {
            return Double.NaN;
         }
      }
      if(value instanceof BooleanValue) {
         return ((BooleanValue)value).value ? 1.0D : 0.0D;
      }
      if(value instanceof ListValue) {
         java.util.ArrayList items = ((ListValue)value).items;
         if(items.isEmpty()) {
            return 0.0D;
         }
         // A one-item list converts as its item, so ["7"] gives 7; two or more items give NaN.
         return items.size() == 1 ? toNumber((Value)items.get(0)) : Double.NaN;
      }
      return Double.NaN;
   }

   /**
    * The number truncated toward zero; NaN gives 0 and infinities stay as they are.
    */
   public static double toInteger(Value value) {
      double number = toNumber(value);
      if(Double.isNaN(number)) {
         return 0.0D;
      }
      // Since -0.0 == 0.0, negative zero comes back unchanged.
      if(Double.isInfinite(number) || number == 0.0D) {
         return number;
      }
      // Truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
      return number > 0.0D ? Math.floor(number) : Math.ceil(number);
   }

   public static String asString(Value value) {
      if(value == null) {
         return "null";
      }
      if(value instanceof StringValue) {
         return ((StringValue)value).value;
      }
      if(value instanceof NumberValue) {
         double number = ((NumberValue)value).value;
         if(Double.isNaN(number)) {
            return "NaN";
         }
         if(Double.isInfinite(number)) {
            return number > 0.0D ? "Infinity" : "-Infinity";
         }
         // 3.0 gives "3" and 1e20 gives "100000000000000000000". Fractions and magnitudes of 1e21
         // or more fall through to Double.toString, so 1e21 gives "1.0E21".
         if(number == Math.rint(number) && Math.abs(number) < 1.0E21D) {
            return java.math.BigDecimal.valueOf(number).toBigInteger().toString();
         }
         return Double.toString(number);
      }
      if(value instanceof ListValue) {
         StringBuilder builder = new StringBuilder();
         java.util.ArrayList items = ((ListValue)value).items;
         for(int i = 0; i < items.size(); ++i) {
            if(i > 0) {
               builder.append(',');
            }
            Value item = (Value)items.get(i);
            // Null and undefined items leave an empty slot: [1, undefined, 2] gives "1,,2".
            if(item != null && item != SpecialValue.UNDEFINED) {
               builder.append(asString(item));
            }
         }
         return builder.toString();
      }
      // Booleans print "true" or "false", and special values print their name.
      return value.toString();
   }

   /**
    * Numeric addition of both operands.
    */
   public static double add(Value left, Value right) {
      // Never concatenates: "1" and "2" give 3, and a NaN operand makes the sum NaN.
      return toNumber(left) + toNumber(right);
   }
}
