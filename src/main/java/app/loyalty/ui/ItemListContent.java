/*
 * Renders one row of a lazy list of loyalty cards. It reads the card at the index, remembers a
 * DismissAndSelect handler that hides selectedState and reports the card to onItemClick, and
 * passes both to storeCard along with a last-row flag.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.lazylist.LazyItemScope;
import app.loyalty.bo.LoyaltyCardBo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import rows.RowContentRenderer;

public final class ItemListContent implements RowContentRenderer {
    public final List entries;
    public final List allItems;
    public final Function1 onItemClick;
    public final MutableState selectedState;

    public ItemListContent(List entries, List allItems, Function1 onItemClick, MutableState selectedState) {
        this.entries = entries;
        this.allItems = allItems;
        this.onItemClick = onItemClick;
        this.selectedState = selectedState;
    }

    @Override
    public final Object render(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        int dirty = i;
        // If bits 6 of the incoming flags are clear, the scope is checked and adds 4 if changed or
        // 2 if not. Bits 48 do the same for index with 32 or 16.
        if ((i & 6) == 0) {
            dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: incoming 0 with nothing changed gives dirty 2 | 16 = 18, and 18 & 147 = 18, not
        // 146, so the second argument is true.
        if (composer.E(dirty & 1, (dirty & 147) != 146)) {
            LoyaltyCardBo card = (LoyaltyCardBo) this.entries.get(index);
            composer.startReplaceGroup(2078820918);
            // The last-row flag uses the size of allItems, not entries. With 5 elements in
            // allItems, index 4 is last.
            boolean isLast = index == this.allItems.size() - 1;
            Function1 function1 = this.onItemClick;
            boolean it = composer.changed(function1) | composer.changedInstance(card);
            Object value = composer.rememberedValue();
            // The handler is rebuilt when onItemClick or the card instance changed, or the slot
            // holds Composer.a_3.a. Otherwise the stored one is reused.
            if (it || value == Composer.a_3.a) {
                value = new DismissAndSelect(function1, card, this.selectedState);
                composer.updateRememberedValue(value);
            }
            LoyaltyComposables.storeCard(card, isLast, (Function0) value, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
