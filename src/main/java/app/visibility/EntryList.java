/*
 * Renders each Item supplied by an ItemProvider as one cb_2.b call inside a scoped slot. The
 * provider is read at invoke time, so the item list is fetched again on each run. Each item is
 * paired with a SlotContent lambda for its icon, and a missing per-item text style falls back to
 * the shared StyleConfig.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import app.di2.StoreNavigationAction;
import g0.o2_2;
import app.ui.support.cb_2;
import app.ui.support.ka_2;
import kotlin.Unit;
import n1.b4_2;

public final class EntryList implements ju.n_2 {
    public final b4_2<ItemProvider> provider;
    public final StyleConfig style;

    public EntryList(b4_2<? extends ItemProvider> provider, StyleConfig style) {
        this.provider = (b4_2<ItemProvider>) provider;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        o2_2 scope = (o2_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1 and 2 are both clear, they are filled from composer.M(scope): 4 when it
        // returns true, 2 otherwise, so changed 0 becomes 2 or 4.
        if ((changed & 6) == 0) {
            changed |= composer.M(scope) ? 4 : 2;
        }
        // E gets bit 0 and whether bits 0, 1 and 4 differ from exactly 18; changed 18 gives (0,
        // false), and a false result sends control to composer.y() without drawing any item.
        if (!composer.E(changed & 1, (changed & 19) != 18)) {
            composer.y();
        } else {
            p1.c_2<Item> entries = this.provider.getValue().items();
            // Only the first entries.c slots of entries.a are read, so a count of 0 draws nothing.
            Object[] array = entries.a;
            int count = entries.c;
            for (int index = 0; index < count; index++) {
                Item item = (Item) array[index];
                androidx.compose.ui.e_2 modifier = item.modifier;
                boolean enabled = item.enabled;
                StoreNavigationAction label = item.label;
                v1.i_2 trailing = item.trailing;
                // An item's own text style wins over the shared style.
                ka_2 textStyle = item.colors.itemTextStyle;
                if (textStyle == null) {
                    textStyle = style.itemTextStyle;
                }
                // Bits 1 to 3 of changed carry the scope's bits through to cb_2.b, combined with
                // the constant 3072.
                cb_2.b(scope, enabled, label, v1.j_2.c(2036857247, new SlotContent(item), composer), modifier, trailing, textStyle, composer, (changed & 14) | 3072);
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
