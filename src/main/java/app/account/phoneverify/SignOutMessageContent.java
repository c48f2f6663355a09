/*
 * Composable content that shows the sign-out warning: account_err_you_will_be_signed_out formatted
 * with the account_verify_phone_number_mandatory_action string as its single argument.
 */
package app.account.phoneverify;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import ro.ixnenia.bringo.ma.R;

import app.ui.support.Text;

public final class SignOutMessageContent implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Text is emitted only when shouldExecute returns true; otherwise the composer skips to the
      // end of this group.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Text.Text(StringResources.getFormattedString(R.string.account_err_you_will_be_signed_out, new Object[]{StringResources.getString(R.string.account_verify_phone_number_mandatory_action, composer)}, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
