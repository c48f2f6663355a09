/*
 * Restart lambda that replays CountriesTopBar with a captured view state and event callback; the
 * constructor's flags and the integer passed to invoke are not used.
 */
package countries.ui;

import androidx.compose.runtime.Composer;

import app.countries.picker.CountryPickerViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatListContent implements Function2 {
    public final CountryPickerViewState state;
    public final Function1 onEvent;

    public ChatListContent(CountryPickerViewState state, Function1 onEvent, int flags) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // A constant 1 sets only the force bit, so CountriesTopBar recomposes without knowing
        // which of its arguments changed.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        CountriesKt.CountriesTopBar(this.state, this.onEvent, composer, i2);
        return Unit.INSTANCE;
    }
}
