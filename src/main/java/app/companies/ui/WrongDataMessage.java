/*
 * Checks the stored input against EIGHT_DIGIT_PATTERN, passes the companies_err_wrong_data string
 * as the message, and returns whatever validatePattern produces.
 */
package app.companies.ui;

public final class WrongDataMessage implements kotlin.jvm.functions.Function0 {
    public final String input;
    public final android.content.Context context;

    public WrongDataMessage(android.content.Context context, String str) {
        this.input = str;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        java.util.regex.Pattern pattern = app.maps.LocaleFormatConstants.INSTANCE.getEIGHT_DIGIT_PATTERN();
        // The message string is resolved from context on every call.
        return util2.ValidatorsKt.validatePattern(this.input, pattern, app.util3.ActivityUtils.getString(this.context, ro.ixnenia.bringo.ma.R.string.companies_err_wrong_data, new Object[0]));
    }
}
