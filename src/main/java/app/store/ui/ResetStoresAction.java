package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStoresAction implements Function0 {
    public final n1.u1_2 id;

    public ResetStoresAction(n1.u1_2 id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Selects the STORES tab on each call.
        this.id.setValue(TabType.STORES);
        return Unit.INSTANCE;
    }
}
