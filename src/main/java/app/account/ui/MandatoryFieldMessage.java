/*
 * Behaves exactly as MandatoryFieldLookup: builds the required-field error for the captured field,
 * using the localized mandatory-field message from the captured context.
 */
package app.account.ui;

import android.content.Context;

import app.util3.ActivityUtils;
import kotlin.jvm.functions.Function0;
import util2.ValidatorsKt;

public final class MandatoryFieldMessage implements Function0 {
    public final String $field;
    public final Context $this_run;

    public MandatoryFieldMessage(Context context, String str) {
        this.$field = str;
        this.$this_run = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.$this_run;
        String str = this.$field;
        // The resource string is looked up again on each call, not cached, and no format arguments
        // are supplied.
        return ValidatorsKt.requiredError(str, ActivityUtils.getString(context, ro.ixnenia.bringo.ma.R.string.account_err_mandatory_field, new Object[0]));
    }
}
