/*
 * Models a closed set of sign-in providers as three singleton subclasses of an abstract base that
 * carries a name. Equality is by subclass alone, so two Facebook objects built with different
 * names still compare equal; hashCode returns a fixed number per subclass and toString a fixed
 * label, and neither reads name.
 */
package account2;

import org.jetbrains.annotations.NotNull;

public abstract class SocialProvider {
   @NotNull
   public final String name;

   public SocialProvider(String name) {
      this.name = name;
   }

   public static final class Facebook extends SocialProvider {
      @NotNull
      public static final Facebook INSTANCE = new Facebook("Facebook");

      public Facebook(String name) {
         super(name);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Facebook)) {
            return false;
         }
         // Any other Facebook instance lands here; no field is compared.
         return true;
      }

      @Override
      public final int hashCode() {
         // A constant stays consistent with equals because all Facebook instances are equal to
         // each other.
         return -1318867478;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Facebook";
      }
   }

   public static final class Google extends SocialProvider {
      @NotNull
      public static final Google INSTANCE = new Google("Google");

      public Google(String name) {
         super(name);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Google)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // Same rule as Facebook: one value for every Google instance.
         return 617081437;
      }

      @Override
      @NotNull
      public final String toString() {
         return "Google";
      }
   }

   public static final class App extends SocialProvider {
      @NotNull
      public static final App INSTANCE = new App("App");

      public App(String name) {
         super(name);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof App)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return 436273277;
      }

      @Override
      @NotNull
      public final String toString() {
         return "App";
      }
   }
}
