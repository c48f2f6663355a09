/*
 * Returns the position of a search string in a string as a number, starting from an optional
 * index; the search value is converted to a string first.
 */
package tagmanager;

public final class IndexOfFunction extends Function {
   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid = false;
      byte count;
      switch(args.length) {
      case 2:
         valid = true;
         count = 2;
         break;
      case 3:
         valid = true;
         count = 3;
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
      String search = ValueOperations.asString(args[1]);
      double start;
      if(count < 3) {
         start = 0.0D;
      } else {
         start = ValueOperations.toInteger(args[2]);
      }

      // The start is clamped to [0, length]: for "abc", a start of -2 becomes 0 and a start of 10
      // becomes 3. indexOf returns -1 when the text is not found.
      int from = (int)Math.min(Math.max(start, 0.0D), (double)text.length());
      return new NumberValue((double)text.indexOf(search, from));
   }
}
