package tagmanager;

/**
 * The undefined value and the loop signals; each is a single shared instance compared by identity.
 */
public final class SpecialValue implements Value {
   public static final SpecialValue UNDEFINED = new SpecialValue("undefined");
   public static final SpecialValue BREAK = new SpecialValue("break");
   public static final SpecialValue CONTINUE = new SpecialValue("continue");

   public final String name;

   private SpecialValue(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
