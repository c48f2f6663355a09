/*
 * A composable lambda that holds a store chip's image URL, store name, item count, badge text and
 * click handler. When invoked with a composer, it draws them through StoreHeaderKt.StoreHeader.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final String imageUrl;
    public final String storeName;
    public final int itemsCount;
    public final String badge;
    public final Function0 onClick;

    public ChipContentLambda(String imageUrl, String storeName, int itemsCount, String badge, Function0 onClick, int tag2) {
        this.imageUrl = imageUrl;
        this.storeName = storeName;
        this.itemsCount = itemsCount;
        this.badge = badge;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed value passed in obj2 is not read. The flags handed to StoreHeader are
        // derived from the constant 1 instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match StoreHeader: imageUrl, storeName, itemsCount, badge, onClick.
        StoreHeaderKt.StoreHeader(this.imageUrl, storeName, this.itemsCount, badge, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
