/*
 * Draws each Item from the held state as a surface. Each surface gets the item's enabled flag,
 * label, modifier and trailing slot, with an ItemIconContent as its inner content. The surface
 * shape comes from the item's own StyleConfig and falls back to this renderer's StyleConfig when
 * the item's shape is null.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.di2.StoreNavigationAction;
import app.runtime.ComposableLambda;
import app.runtime.ComposeHelpers;
import app.ui.support.ShapeSet;
import app.ui.support.Surfaces;
import collection.PersistentList;
import composition.AnimatedColor;
import kotlin.Unit;
import lambdas.ComposableLambda3;
import layout.LayoutScope;

public final class ItemListRenderer
implements ComposableLambda3 {
    public final AnimatedColor<ItemProvider> itemsState;
    /**
     * Shared style whose itemShape fills in for items that have no shape of their own.
     */
    public final StyleConfig styleConfig;

    public ItemListRenderer(AnimatedColor<? extends ItemProvider> animatedColor, StyleConfig styleConfig) {
        this.itemsState = (AnimatedColor<ItemProvider>)animatedColor;
        this.styleConfig = styleConfig;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutScope scope = (LayoutScope)object;
        Composer composer = (Composer)object2;
        int n = ((Number)object3).intValue();
        // (n & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, for example n = 16.
        if (composer.E(n & 1, (n & 0x11) != 16)) {
            PersistentList<Item> items = this.itemsState.getValue().items();
            Object[] content = items.content;
            int size = items.size;
            for (int i = 0; i < size; i++) {
                Item item = (Item)content[i];
                Modifier modifier = item.modifier;
                boolean enabled = item.enabled;
                StoreNavigationAction label = item.label;
                ComposableLambda trailing = item.trailing;
                // item.colors must be non-null here; a null StyleConfig throws
                // NullPointerException before the fallback check is reached.
                ShapeSet itemShape = item.colors.itemShape;
                // an item without its own shape falls back to the shared style
                if (itemShape == null) {
                    itemShape = this.styleConfig.itemShape;
                }
                // One surface is emitted per item in list order, and each item's content lambda is
                // created under the same fixed key.
                Surfaces.surface(enabled, label, ComposeHelpers.composableLambdaInstance(715622380, new ItemIconContent(item), composer), modifier, trailing, true, itemShape, composer, 384, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
