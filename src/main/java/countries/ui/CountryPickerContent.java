/*
 * Composable body that forwards six captured values to PhoneNumberField, passing null for its
 * second and eighth arguments, and skips the call when the composer reports no change.
 */
package countries.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import app.countries.phone.CountryPhoneFieldKt;

import ro.ixnenia.bringo.countries.data.CountryBo;

/**
 * Captures the arguments of PhoneNumberField so they can be replayed as a two-argument composable.
 * country and phoneNumber may be null.
 */
public final class CountryPickerContent implements Function2 {
    public final Modifier modifier;
    public final CountryBo country;
    public final Function1 onSelect;
    public final String phoneNumber;
    public final Function1 onPhoneNumberChanged;
    /**
     * Three-argument callback passed unchanged to PhoneNumberField; it is not invoked here.
     */
    public final Function3 onValidationResult;

    public CountryPickerContent(Modifier modifier, CountryBo country, Function1 onSelect, String phoneNumber, Function1 onPhoneNumberChanged, Function3 onValidationResult) {
        this.modifier = modifier;
        this.country = country;
        this.onSelect = onSelect;
        this.phoneNumber = phoneNumber;
        this.onPhoneNumberChanged = onPhoneNumberChanged;
        this.onValidationResult = onValidationResult;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int i = ((Integer) obj2).intValue();
        // When the low two bits of i equal 2 and bit 0 is clear, for example i = 2, shouldExecute
        // can return false and the group is skipped instead of emitting the field again.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The phone number is passed as a plain value, so edits reach the caller only through
            // onPhoneNumberChanged, and a new selection arrives only through onSelect.
            CountryPhoneFieldKt.PhoneNumberField(this.modifier, null, this.country, this.onSelect, this.phoneNumber, this.onPhoneNumberChanged, this.onValidationResult, null, composer, 0, 130);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
