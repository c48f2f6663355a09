/*
 * Validation thunk that reads the text in valueState on each call and returns
 * ValidatorsKt.minTwoCharsError for it, with a localized min-length message as the error text.
 */
package account.belsalia;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import app.util3.ActivityUtils;

import util2.ValidatorsKt;

public final class MinLengthValidator implements Function0 {
   public final MutableState valueState;
   public final Context context;

   public MinLengthValidator(MutableState valueState, Context context) {
      this.valueState = valueState;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      String value = (String) this.valueState.getValue();
      Context context = this.context;
      // Two format arguments fill the message: the integer 2 and the characters plural string for
      // quantity 2, so the shown count and its word form agree.
      return ValidatorsKt.minTwoCharsError(value, ActivityUtils.getString(context, ro.ixnenia.bringo.ma.R.string.account_err_min_length, new Object[]{2, ActivityUtils.getQuantityString(context, ro.ixnenia.bringo.ma.R.plurals.account_characters, 2, new Object[0])}));
   }
}
