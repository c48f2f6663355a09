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

/**
 * Restart block for PhoneNumberField. It keeps every argument so the field can be recomposed later
 * with exactly the same values.
 */
public final class PhoneNumberFieldLambda implements Function2 {
    public final String countryCode;
    public final Modifier modifier;
    public final Function1 onCountryChange;
    public final Function3 onValidate;
    public final Function1 onPhoneNumberChange;
    public final CountryBo country;
    public final String phoneNumber;
    public final KeyboardOptions theme;

    /**
     * The trailing changed value is accepted but never stored. Each invocation builds its own
     * flags instead.
     */
    public PhoneNumberFieldLambda(Modifier m, String phoneNumber, CountryBo country, Function1 onPhoneNumberChange, String countryCode, Function1 onCountryChange, Function3 onValidate, KeyboardOptions theme, int changed) {
        this.modifier = m;
        this.phoneNumber = phoneNumber;
        this.country = country;
        this.onPhoneNumberChange = onPhoneNumberChange;
        this.countryCode = countryCode;
        this.onCountryChange = onCountryChange;
        this.onValidate = onValidate;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is read and discarded. Flags always come from a fixed 1, so
        // every call passes the same flags whatever the caller supplied.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CountryPhoneFieldKt.PhoneNumberField(this.modifier, this.phoneNumber, this.country, this.onPhoneNumberChange, this.countryCode, this.onCountryChange, this.onValidate, this.theme, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
