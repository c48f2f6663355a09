package app.visibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.di2.StoreNavigationAction;
import androidx.compose.runtime.internal.ComposableLambda;
import app.runtime.ComposeHelpers;
import app.ui.support.Cards;
import app.ui.support.ColorSet;
import collection.PersistentList;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import layout.LayoutScope;

public final class IconItemRenderer
implements Function3 {
    public final State<ItemProvider> itemsState;

    public IconItemRenderer(State<? extends ItemProvider> animatedColor, StyleConfig styleConfig) {
        this.itemsState = (State<ItemProvider>)animatedColor;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutScope scope = (LayoutScope)object;
        Composer composer = (Composer)object2;
        int n = ((Number)object3).intValue();
        // Same flag test as the other renderers: bit 0 and the 0x11 mask go to E.
        if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
            PersistentList<Item> items = this.itemsState.getValue().items();
            // Only slots below size are read; an empty list emits no cards.
            Object[] content = items.content;
            int size = items.size;
            for (int i = 0; i < size; i++) {
                Item item = (Item)content[i];
                Modifier modifier = item.modifier;
                boolean enabled = item.enabled;
                StoreNavigationAction label = item.label;
                ComposableLambda icon = item.icon;
                // Colours come from each item's own style config; no shared style is kept here.
                ColorSet itemColors = item.colors.itemColors;
                // Text content goes first; the item's icon fills the icon slot, and the shape
                // argument is null.
                Cards.card(ComposeHelpers.composableLambdaInstance(-1790578429, new ItemTextContent(item), composer), enabled, label, modifier, icon, null, itemColors, composer, 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
