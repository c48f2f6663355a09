/*
 * Re-runs the store type content composable with the view state, title and click handler captured
 * at creation when it is invoked with a composer; the integer argument is read and then thrown
 * away.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.stores.data.StoresViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    /**
     * Change mask given at creation; invoke sets its lowest bit before passing it on, so 4 becomes
     * 5.
     */
    public final int flags;
    public final Function1 onClick;
    public final StoresViewState itemsHolder;
    public final String title;

    public ActionContent(StoresViewState storesViewState, String title, Function1 onClick, int flags) {
        this.itemsHolder = storesViewState;
        this.title = title;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        StoresViewState storesViewState = this.itemsHolder;
        StoreTypeScreenKt.StoreTypeContent(storesViewState, this.title, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
