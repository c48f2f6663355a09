/*
 * Singleton marker object that carries no data and only overrides toString with a fixed name.
 */
package app.image.request;

import org.jetbrains.annotations.NotNull;

public final class NullRequestData {
   @NotNull
   public static final NullRequestData INSTANCE = new NullRequestData();

   @Override
   @NotNull
   public final String toString() {
      return "coil.request.NullRequestData";
   }
}
