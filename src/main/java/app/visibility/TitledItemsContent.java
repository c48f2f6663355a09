/*
 * Composable body that reads the current items from the held state and draws each one through
 * SlotComposables.renderItem together with the shared title. Each item passes its enabled flag,
 * label, icon, trailing slot, modifier and StyleConfig, always with the same flags value.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.di2.StoreNavigationAction;
import app.runtime.ComposableLambda;
import collection.PersistentList;
import composition.AnimatedColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledItemsContent
implements Function2 {
    public final AnimatedColor<ItemProvider> items;
    public final String title;

    public TitledItemsContent(AnimatedColor<? extends ItemProvider> object, String string2) {
        this.items = (AnimatedColor<ItemProvider>)object;
        this.title = string2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = ((Number)object2).intValue();
        // (n & 3) != 2 is false only when the low two bits are exactly 2, for example n = 2.
        if (composer.E(n & 1, (n & 3) != 2)) {
            PersistentList<Item> itemList = this.items.getValue().items();
            Object[] content = itemList.content;
            // The loop is bounded by size rather than the array length, so only the first size
            // entries are drawn.
            int size = itemList.size;
            for (int i = 0; i < size; i++) {
                Item item = (Item)content[i];
                Modifier modifier = item.modifier;
                boolean enabled = item.enabled;
                StoreNavigationAction label = item.label;
                ComposableLambda icon = item.icon;
                ComposableLambda trailing = item.trailing;
                StyleConfig colors = item.colors;
                composer.N(-1318162655);
                composer.F();
                // The same title is passed for every item, and items are drawn in list order.
                SlotComposables.renderItem(this.title, enabled, label, icon, trailing, modifier, colors, composer, 805306374);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
