/*
 * Draws one row of a lazy choice list. It takes the item at the given index, clips the last row to
 * rounded corners, and tints the row with color when its option flag is set and enabled is true.
 * ValueText receives a ChoiceClickHandler cached in the composer. That handler is rebuilt only
 * when the option list, the index or either callback changes, so clicks reach onSelect or
 * onDeselect through the same object across recompositions.
 */
package app.ui.components2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.draw.ClipKt;
import app.errors.CacheException;
import app.functions.RowContentRenderer;
import app.graphics.ColorKt;
import app.graphics.ShapeSpec;
import app.graphics.TextDecorationHolder;
import app.lazylist.LazyItemScope;
import app.shape.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceItemContent implements RowContentRenderer {
    public final List items;
    public final List labels;
    public final List options;
    public final boolean enabled;
    public final long color;
    public final Function2 onSelect;
    public final Function0 onDeselect;

    public ChoiceItemContent(List items, List labels, List options, boolean enabled, long color, Function2 onSelect, Function0 onDeselect) {
        this.items = items;
        this.labels = labels;
        this.options = options;
        this.enabled = enabled;
        this.color = color;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
    }

    @Override
    public final Object render(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        int dirty;
        // dirty keeps the 3-bit slots of scope (bits 1–3) and index (bits 4–6). A slot the caller
        // left at 0 is filled from the composer's own comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.M(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.j(index) ? 32 : 16;
        }
        boolean indexChanged = false;
        // 147 keeps bit 0 and the low bits of the first three slots. The body is skipped only when
        // the result is 146, meaning all three low slot bits are set and bit 0 is clear.
        if (composer.E(dirty & 1, (dirty & 147) != 146)) {
            Object item = items.get(index);
            composer.N(-1552178628);
            ShapeSpec roundedCornerShape = TextDecorationHolder.None;
            List labels = this.labels;
            // Only the last row gets rounded bottom corners
            if ((index != 0 || labels.size() <= 1) && index == labels.size() - 1) {
                float f = 0;
                float f2 = 16;
                roundedCornerShape = Dp.corners(f, f, f2, f2);
            }
            Modifier clippedModifier = ClipKt.clip(Modifier.Companion.b, roundedCornerShape);
            List list = this.options;
            int highlighted;
            if ((Boolean) list.get(index) && enabled) {
                highlighted = 1;
            } else {
                highlighted = 0;
            }
            long rowColor;
            if (highlighted == 1) {
                rowColor = this.color;
            } else {
                if (highlighted != 0) {
                    throw new CacheException(0);
                }
                rowColor = ColorKt.Unspecified;
            }
            // For the index slot, (dirty & 112 ^ 48) > 32 holds when the slot is 0 or has bit 6
            // set, and then the composer is asked. A slot reading exactly 32 counts as changed
            // without asking.
            boolean invalid = composer.m(list) | ((dirty & 112 ^ 48) > 32 && composer.j(index) || (dirty & 48) == 32 ? true : indexChanged);
            Function2 onSelect = this.onSelect;
            boolean invalidWithSelect = invalid | composer.M(onSelect);
            Function0 onDeselect = this.onDeselect;
            boolean invalidWithDeselect = invalidWithSelect | composer.M(onDeselect);
            // The handler lives in the composer's slot table. The Composer.Companion.a check
            // covers a first run, when nothing has been stored yet.
            Object handler = composer.h();
            if (invalidWithDeselect || handler == Composer.Companion.a) {
                handler = new ChoiceClickHandler(list, index, onSelect, onDeselect);
                composer.G(handler);
            }
            OptionSelector.ValueText(clippedModifier, item, rowColor, (Function1) handler, composer, 0);
            composer.F();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
