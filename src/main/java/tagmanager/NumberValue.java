/*
 * A script number held as a double, printed by ValueOperations.asString.
 */
package tagmanager;

public final class NumberValue implements Value {
   public final double value;

   public NumberValue(double value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return ValueOperations.asString(this);
   }
}
