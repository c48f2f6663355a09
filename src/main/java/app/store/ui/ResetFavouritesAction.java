package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFavouritesAction implements Function0 {
    public final n1.u1_2 enabled;
    public final n1.u1_2 id;

    public ResetFavouritesAction(n1.u1_2 enabled, n1.u1_2 id) {
        this.enabled = enabled;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The timestamp is written before the tab switch, so each call stores a new value even
        // when FAVOURITES is already selected.
        Long id = Long.valueOf(System.currentTimeMillis());
        this.enabled.setValue(id);
        TabType kind = TabType.FAVOURITES;
        this.id.setValue(kind);
        return Unit.INSTANCE;
    }
}
