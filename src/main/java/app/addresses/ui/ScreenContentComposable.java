/*
 * Captures twelve values and, on each invoke, forwards them in constructor order to
 * AddAddressStepOneScreenKt.addressSuggestionField together with the given Composer. The call's
 * result is dropped, and Unit is returned.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class ScreenContentComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final List items;
    public final Function0 onPrimary;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function1 onSearch;
    public final Function1 onItemClick;

    public ScreenContentComposable(Modifier modifier, String title, String subtitle, boolean enabled, List items, Function0 onPrimary, Function1 onSelect, Function1 onChange, Function0 onClose, Function0 onRetry, Function1 onSearch, Function1 onItemClick, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.items = items;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The mask is always ChangedFlagsUpdater.updateChangedFlags(1), whatever int invoke
        // received.
        int changed = ChangedFlagsUpdater.updateChangedFlags(1);
        // The order must match addressSuggestionField's parameters. title and subtitle are both
        // Strings, three callbacks are Function0 and four are Function1, so a swapped argument
        // would still compile and silently wire the wrong callback.
        AddAddressStepOneScreenKt.addressSuggestionField(this.modifier, this.title, this.subtitle, this.enabled, this.items, this.onPrimary, this.onSelect, this.onChange, this.onClose, this.onRetry, this.onSearch, this.onItemClick, composer, changed);
        return Unit.INSTANCE;
    }
}
