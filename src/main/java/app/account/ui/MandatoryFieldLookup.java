/*
 * Computes the required-field error for the captured field value, using the localized
 * mandatory-field message from the captured context.
 */
package app.account.ui;

import android.content.Context;

import app.util3.ActivityUtils;
import kotlin.jvm.functions.Function0;
import util2.ValidatorsKt;

public final class MandatoryFieldLookup implements Function0 {
    public final String $field;
    public final Context $this_run;

    public MandatoryFieldLookup(Context context, String str) {
        this.$field = str;
        this.$this_run = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.$this_run;
        String str = this.$field;
        // The message resource is read on every invoke, with an empty format-argument array, so no
        // placeholders are filled.
        return ValidatorsKt.requiredError(str, ActivityUtils.getString(context, ro.ixnenia.bringo.ma.R.string.account_err_mandatory_field, new Object[0]));
    }
}
