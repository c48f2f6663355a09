/*
 * Switches to the favourites tab in two writes: first System.currentTimeMillis() as a Long into
 * enabled, then TabType.FAVOURITES into id. Each call stores a new timestamp, even when the tab
 * already holds FAVOURITES.
 */
package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFavouritesAction implements Function0 {
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState id;

    public ResetFavouritesAction(androidx.compose.runtime.MutableState enabled, androidx.compose.runtime.MutableState id) {
        this.enabled = enabled;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Long id = Long.valueOf(System.currentTimeMillis());
        this.enabled.setValue(id);
        TabType kind = TabType.FAVOURITES;
        this.id.setValue(kind);
        return Unit.INSTANCE;
    }
}
