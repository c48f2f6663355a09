package app.visibility;

import androidx.compose.runtime.Composer;
import app.di2.StoreNavigationAction;
import app.ui.support.cb_2;
import app.ui.support.ka_2;
import kotlin.Unit;
import androidx.compose.runtime.State;
/**
 * Renders every Item from the provider, fetched again on each invocation.
 */
public final class EntryList implements kotlin.jvm.functions.Function3 {
    public final State<ItemProvider> provider;
    public final StyleConfig style;

    public EntryList(State<? extends ItemProvider> provider, StyleConfig style) {
        this.provider = (State<ItemProvider>) provider;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1 and 2 are both clear, they are set to 4 or 2 according to M(scope).
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The mask 19 covers bits 0, 1 and 4. When E fails, no items are drawn.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.collection.MutableVector<Item> entries = this.provider.getValue().items();
            Object[] array = entries.getContent();
            int count = entries.getSize();
            // Only indexes 0 through size−1 of the content are read.
            for (int index = 0; index < count; index++) {
                Item item = (Item) array[index];
                androidx.compose.ui.Modifier modifier = item.modifier;
                boolean enabled = item.enabled;
                StoreNavigationAction label = item.label;
                androidx.compose.runtime.internal.ComposableLambda trailing = item.trailing;
                // An item's own text style wins over the shared style.
                ka_2 textStyle = item.colors.itemTextStyle;
                if (textStyle == null) {
                    textStyle = style.itemTextStyle;
                }
                // The low four bits of changed are forwarded, with 3072 added.
                cb_2.b(scope, enabled, label, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2036857247, true, new SlotContent(item), composer, 54), modifier, trailing, textStyle, composer, (changed & 14) | 3072);
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
