/*
 * Maps a profile to its id and returns null for a null profile; any other input type throws
 * ClassCastException.
 */
package account.core;

import kotlin.jvm.functions.Function1;

import userprofile.UserProfileBoImpl;

public final class AccountValueMapper implements Function1 {

   @Override
   public final Object invoke(Object value) {
      UserProfileBoImpl profile = (UserProfileBoImpl) value;
      if (profile != null) {
         return profile.getId();
      }

      return null;
   }
}
