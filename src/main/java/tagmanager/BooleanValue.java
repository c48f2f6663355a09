package tagmanager;

public final class BooleanValue implements Value {
   /**
    * The value a boolean has before anything is known: false.
    */
   public static final BooleanValue DEFAULT = new BooleanValue(false);

   public final boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
