/*
 * Renders one entry of a lazy list of store groups as a group button. For the given index it looks
 * up the group, works out its label, selection state, icon URL and colours, and passes GroupButton
 * a remembered action that reports the index to onClick. Change bits from the caller decide
 * whether the body runs or is skipped.
 */
package app.store.ui;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.lazylist.LazyItemScope;
import app.store.mapper.StoreGroup;
import app.stores.ButtonComposables;

import composables.RowContentRenderer;

import image.ImageBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CachedPageItem implements RowContentRenderer {
    public final List<StoreGroup> items;
    public final float spacing;
    public final int selectedIndex;
    public final boolean highlighted;
    public final Function1 onClick;

    public CachedPageItem(float itemSpacing, int selectedIndex, List items, Function1 onClick, boolean highlighted) {
        this.items = items;
        this.spacing = itemSpacing;
        this.selectedIndex = selectedIndex;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int integerValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int bits = ((Number) obj4).intValue();
        // When the scope bits (mask 6) are unset, composer.M fills them with 4 on true and 2 on
        // false; the index bits (mask 48) are filled the same way with 32 or 16.
        if ((bits & 6) == 0) {
            bits |= (composer.M(lazyItemScope) ? 4 : 2);
        }
        if ((bits & 48) == 0) {
            bits |= (composer.j(integerValue) ? 32 : 16);
        }
        // The second argument to E is false only when bits & 147 equals 146: bits 146 (2|16|128)
        // give false, and bits 148 (4|16|128) give 144, so true.
        if (composer.E(bits & 1, (bits & 147) != 146)) {
            StoreGroup group = this.items.get(integerValue);
            composer.N(961775317);
            // The cast truncates the spacing, so 7.9 becomes 7.
            int px_int = (int) this.spacing;
            String name = group.name;
            // An item is selected when its index matches selectedIndex, or for every index when
            // highlighted is true.
            boolean highlighted = this.selectedIndex == integerValue || this.highlighted;
            ImageBo iconImage = group.icon;
            // A group without an icon passes a null path.
            String path = iconImage != null ? iconImage.buildUrl("cache/sylius_medium/") : null;
            String str2 = group.backgroundColor;
            String str3 = group.textColor;
            Function1 function1 = this.onClick;
            boolean initialIntKey = composer.M(function1);
            // composer.j is asked only when the index bits are neither exactly 16 nor exactly 32:
            // with 16, 16 ^ 48 = 32, which is not above 32; with 0, 0 ^ 48 = 48 is. Bits equal to
            // 32 force a rebuild by themselves.
            boolean j2 = (bits & 112 ^ 48) > 32 && composer.j(integerValue);
            if ((bits & 48) == 32 || j2) {
                initialIntKey = true;
            }
            Object rememberedValue = composer.h();
            // The stored action is reused unless onClick or the index changed, or composer.h
            // returned Composer.a_3.a.
            if (initialIntKey || rememberedValue == Composer.a_3.a) {
                rememberedValue = new IndexSelectionAction(integerValue, function1);
                composer.G(rememberedValue);
            }
            ButtonComposables.GroupButton(px_int, name, this.highlighted, highlighted, path, str2, str3, (Function0) rememberedValue, composer, 0);
            composer.F();
        } else {
            // When E returns false, only composer.y is called.
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
