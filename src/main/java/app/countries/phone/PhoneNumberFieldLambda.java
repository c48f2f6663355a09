/*
 * Keeps every argument of one PhoneNumberField call and replays that call whenever it is invoked
 * with a Composer. This lets the field be composed again on its own without rebuilding its caller.
 * All eight arguments are fixed in the constructor and passed unchanged, in the same order, on
 * each invoke. Changes to the phone number, the country or validation reach the field only through
 * the captured callbacks.
 */
package app.countries.phone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardOptions;

import ro.ixnenia.bringo.countries.data.CountryBo;

public final class PhoneNumberFieldLambda implements Function2 {
    public final String phoneNumber;
    public final Modifier modifier;
    public final Function1 onPhoneNumberChanged;
    public final Function3 onValidate;
    public final Function1 onCountryChanged;
    public final CountryBo country;
    public final String label;
    public final KeyboardOptions keyboardOptions;

    public PhoneNumberFieldLambda(Modifier m, String label, CountryBo country, Function1 onCountryChanged, String phoneNumber, Function1 onPhoneNumberChanged, Function3 onValidate, KeyboardOptions keyboardOptions, int changed) {
        this.modifier = m;
        this.label = label;
        this.country = country;
        this.onCountryChanged = onCountryChanged;
        this.phoneNumber = phoneNumber;
        this.onPhoneNumberChanged = onPhoneNumberChanged;
        this.onValidate = onValidate;
        this.keyboardOptions = keyboardOptions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 1, not from the incoming argument, so every replay
        // hands PhoneNumberField the same flag value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CountryPhoneFieldKt.PhoneNumberField(this.modifier, this.label, this.country, this.onCountryChanged, this.phoneNumber, this.onPhoneNumberChanged, this.onValidate, this.keyboardOptions, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
