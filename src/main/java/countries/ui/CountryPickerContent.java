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
 * country and query may be null.
 */
public final class CountryPickerContent implements Function2 {
    public final Modifier modifier;
    public final CountryBo country;
    public final Function1 onSelect;
    public final String query;
    public final Function1 onQueryChange;
    public final Function3 content;

    public CountryPickerContent(Modifier modifier, CountryBo country, Function1 onSelect, String query, Function1 onQueryChange, Function3 content) {
        this.modifier = modifier;
        this.country = country;
        this.onSelect = onSelect;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int i = ((Integer) obj2).intValue();
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The second and eighth arguments are always null and the flags are always 0, whatever
            // the caller holds.
            CountryPhoneFieldKt.PhoneNumberField(this.modifier, null, this.country, this.onSelect, this.query, this.onQueryChange, this.content, null, composer, 0, 130);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
