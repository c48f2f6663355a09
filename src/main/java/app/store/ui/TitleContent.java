/*
 * Composable lambda that draws a settings row with the stored title and selection callback, using
 * changed flags that ChangedFlagsUpdater derives from 1.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlagsUpdater;

public final class TitleContent implements Function2 {
    public final String title;
    public final Function1 onSelect;

    /**
     * The int argument and the caller's changed value are both ignored.
     */
    public TitleContent(String title, Function1 onSelect, int i) {
        this.title = title;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int inv = ChangedFlagsUpdater.update(1);
        StoresScreenContent2.SettingsRow(this.title, this.onSelect, (Composer) composer, inv);
        return Unit.INSTANCE;
    }
}
