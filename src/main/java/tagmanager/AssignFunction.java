/*
 * Sets an existing variable in the given scope and returns the assigned value; it never creates a
 * variable.
 */
package tagmanager;

public final class AssignFunction extends Function {
   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid;
      if(args.length == 2) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args[0] instanceof StringValue) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      String name = ((StringValue)args[0]).value;
      // Assigning to an undeclared name throws IllegalStateException instead of defining it, so
      // the name must be declared first.
      if(scope.isDefined(name)) {
         scope.assign(name, args[1]);
         return args[1];
      } else {
         String variable = String.valueOf(name);
         throw new IllegalStateException("Attempting to assign to undefined variable ".concat(variable));
      }
   }
}
