/*
 * A script string; toString gives its raw text, without quotes.
 */
package tagmanager;

public final class StringValue implements Value {
   public final String value;

   public StringValue(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
