/*
 * Validation thunk that reads the text in valueState on each call and returns
 * ValidatorsKt.requiredError for it, with the localized mandatory-field message as the error text.
 */
package account.belsalia;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import app.util3.ActivityUtils;

import util2.ValidatorsKt;

public final class RequiredTextValidator implements Function0 {
   public final MutableState valueState;
   public final Context context;

   public RequiredTextValidator(MutableState valueState, Context context) {
      this.valueState = valueState;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // A non-String value in the state makes the cast throw.
      return ValidatorsKt.requiredError((String) this.valueState.getValue(), ActivityUtils.getString(this.context, ro.ixnenia.bringo.ma.R.string.account_err_mandatory_field, new Object[0]));
   }
}
