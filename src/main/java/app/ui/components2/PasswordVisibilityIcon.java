/*
 * Draws the icon inside the password visibility button, choosing the drawable and its content
 * description from the current visible state.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class PasswordVisibilityIcon implements Function2 {
   public final n1.u1_2 $visibleState;

   public PasswordVisibilityIcon(n1.u1_2 visibleState) {
      this.$visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      int changed = (Integer)o2;
      if (!composer.E(changed & 1, (changed & 3) != 2)) {
         composer.y();
      } else {
         n1.b4_2 visibleState = this.$visibleState;
         // A true state gives the visibility-off icon with the hide-password description, and
         // false gives visibility-on with show-password; the state is read once for each choice.
         int iconRes = ((Boolean)visibleState.getValue()).booleanValue() ? R.drawable.common_ic_visibility_off : R.drawable.common_ic_visibility_on;
         int descriptionRes = ((Boolean)visibleState.getValue()).booleanValue() ? R.string.common_cd_hide_password : R.string.common_cd_show_password;

         // The description is resolved through f3.e_2.c and passed to h1.g7_2.a together with the
         // painter from f3.b_2.a.
         String description = f3.e_2.c(descriptionRes, composer);

         h1.g7_2.a(f3.b_2.a(iconRes, 0, composer), description, null, 0L, composer, 0, 12);
      }
      return Unit.INSTANCE;
   }
}
