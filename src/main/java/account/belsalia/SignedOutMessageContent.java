/*
 * Composable text content that shows the signed-out warning string, with the mandatory-action
 * string resolved first and inserted as its format argument.
 */
package account.belsalia;

import androidx.compose.runtime.Composer;

import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignedOutMessageContent implements Function2 {

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // The first argument is false only when the low two bits of changed equal 2; bit 0 is passed
      // as the second argument.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Text.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ro.ixnenia.bringo.ma.R.string.account_err_you_will_be_signed_out, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(ro.ixnenia.bringo.ma.R.string.account_name_confirmation_mandatory_action, composer, 0)}, composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         // Skipping keeps the text from the previous composition.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
