/*
 * Returns the one-character string found at an index of a string, or an empty string when the
 * index is out of range.
 */
package tagmanager;

public final class CharAtFunction extends Function {
   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid = false;
      byte count;
      switch(args.length) {
      case 1:
         count = 1;
         valid = true;
         break;
      case 2:
         count = 2;
         valid = true;
         break;
      default:
         count = 0;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args[0] instanceof StringValue) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      String text = ((StringValue)args[0]).value;
      int index = 0;
      // With only one argument the index stays 0, giving the first character.
      if(count == 2) {
         index = (int)ValueOperations.toInteger(args[1]);
      }

      // Out-of-range indexes give "" instead of throwing: for "abc", index 1 gives "b", while 3 or
      // -1 give "". An empty string gives "" even for index 0.
      if(index >= 0 && index < text.length()) {
         String character = String.valueOf(String.valueOf(text.charAt(index)));
         return new StringValue(character);
      } else {
         return new StringValue("");
      }
   }
}
