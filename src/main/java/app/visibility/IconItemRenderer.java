/*
 * Composable lambda that reads the current item list from the held state and draws each Item as a
 * card. For every item it passes the item's enabled flag, label, modifier, icon and item colors to
 * Cards.card. The card's content is an ItemTextContent for that item.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.di2.StoreNavigationAction;
import app.runtime.ComposableLambda;
import app.runtime.ComposeHelpers;
import app.ui.support.Cards;
import app.ui.support.ColorSet;
import collection.PersistentList;
import composition.AnimatedColor;
import kotlin.Unit;
import lambdas.ComposableLambda3;
import layout.LayoutScope;

public final class IconItemRenderer
implements ComposableLambda3 {
    public final AnimatedColor<ItemProvider> itemsState;

    public IconItemRenderer(AnimatedColor<? extends ItemProvider> animatedColor, StyleConfig styleConfig) {
        this.itemsState = (AnimatedColor<ItemProvider>)animatedColor;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutScope scope = (LayoutScope)object;
        Composer composer = (Composer)object2;
        int n = ((Number)object3).intValue();
        // (n & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, for example n = 16;
        // n = 17 or n = 0 make it true.
        if (composer.E(n & 1, (n & 0x11) != 16)) {
            // The list is read again on each run, and items are drawn in list order.
            PersistentList<Item> items = this.itemsState.getValue().items();
            Object[] content = items.content;
            // The loop is bounded by size, not content.length, so only the first size entries are
            // read.
            int size = items.size;
            for (int i = 0; i < size; i++) {
                Item item = (Item)content[i];
                Modifier modifier = item.modifier;
                boolean enabled = item.enabled;
                StoreNavigationAction label = item.label;
                ComposableLambda icon = item.icon;
                ColorSet itemColors = item.colors.itemColors;
                // Every item's content lambda is created under the same fixed key, and each one
                // wraps a new ItemTextContent.
                Cards.card(ComposeHelpers.composableLambdaInstance(-1790578429, new ItemTextContent(item), composer), enabled, label, modifier, icon, null, itemColors, composer, 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
