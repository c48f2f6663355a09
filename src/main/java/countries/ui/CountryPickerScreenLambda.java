/*
 * Restart lambda for CountriesSearchField: it stores the seven arguments of that call and, when
 * invoked with a composer, calls the field again with them, a forced changed flag and 0 as the
 * last argument. The constructor's flags parameter is not kept, and the integer passed to invoke
 * is not read.
 */
package countries.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountryPickerScreenLambda implements Function2 {
    public final Modifier modifier;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    /**
     * Forwarded as the field's clear handler; it is stored here, never called.
     */
    public final Function0 onClear;
    public final String hint;
    /**
     * KeyboardOptions forwarded as the sixth argument of CountriesSearchField.
     */
    public final KeyboardOptions textStyleConfig;
    /**
     * KeyboardActions forwarded as the seventh argument of CountriesSearchField.
     */
    public final KeyboardActions defaults;

    public CountryPickerScreenLambda(Modifier modifier, TextFieldValue value, Function1 onValueChange, Function0 onClear, String hint, KeyboardOptions textStyleConfig, KeyboardActions defaults, int flags) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onClear = onClear;
        this.hint = hint;
        this.textStyleConfig = textStyleConfig;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // updateChangedFlags(1) sets only the force bit, so the field recomposes with every
        // argument whether or not it changed.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        CountriesKt.CountriesSearchField(this.modifier, this.value, this.onValueChange, this.onClear, this.hint, this.textStyleConfig, this.defaults, composer, i2, 0);
        return Unit.INSTANCE;
    }
}
