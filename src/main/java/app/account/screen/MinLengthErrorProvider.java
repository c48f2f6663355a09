/*
 * Builds a minimum-length error message for one field value and hands the value and message to
 * minTwoCharsError.
 */
package app.account.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.ma.R;

import app.util3.ActivityUtils;

import util2.ValidatorsKt;

public final class MinLengthErrorProvider implements Function0 {
    public final String fieldValue;
    public final Context context;

    public MinLengthErrorProvider(Context context, String str) {
        this.fieldValue = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object[] formatArgs = new Object[2];
        // The count 2 appears both as the first format argument and as the plural quantity in the
        // getQuantityString call; both must change together to keep number and word in agreement.
        formatArgs[0] = 2;
        formatArgs[1] = ActivityUtils.getQuantityString(this.context, R.plurals.account_characters, 2, new Object[0]);
        String strF = ActivityUtils.getString(this.context, R.string.account_err_min_length, formatArgs);
        // Returns whatever minTwoCharsError produces for the field value and the formatted text.
        return ValidatorsKt.minTwoCharsError(this.fieldValue, strF);
    }
}
