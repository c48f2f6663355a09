/*
 * Builds a titled section and hands it to SlotComposables.renderTitled. The header lambda wraps a
 * ScreenContent built from the label, style and selection callback. The body lambda wraps a
 * SearchFocusState built from the colors, label and content. The label is used twice, as the
 * header's title and as renderTitled's own label argument.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import app.runtime.ComposableLambda;
import app.runtime.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledSlotContent
implements Function2 {
    public final String label;
    public final ProductPromoContent colors;
    public final ActivityRetainedComponentBase style;
    public final Function1<SelectionEvent, Unit> onSelect;
    public final ComposableLambda content;

    public TitledSlotContent(String string2, ProductPromoContent productPromoContent, ActivityRetainedComponentBase activityRetainedComponentBase, Function1 function1, ComposableLambda composableLambda) {
        this.label = string2;
        this.colors = productPromoContent;
        this.style = activityRetainedComponentBase;
        this.onSelect = function1;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = ((Number)object2).intValue();
        // (n & 3) != 2 is false only when the low two bits are exactly 2; in that case the else
        // branch calls skipToGroupEnd.
        if (composer.E(n & 1, (n & 3) != 2)) {
            ActivityRetainedComponentBase style = this.style;
            Function1<SelectionEvent, Unit> onSelect = this.onSelect;
            String string2 = this.label;
            // The header lambda is created again on each run under a fixed key, so it captures the
            // current field values.
            ComposableLambda header = ComposeHelpers.composableLambdaInstance(-1242867499, new ScreenContent(string2, style, onSelect), composer);
            ComposableLambda content = this.content;
            ProductPromoContent colors = this.colors;
            // The body lambda is also created under its own fixed key; the label goes to both
            // renderTitled and SearchFocusState.
            SlotComposables.renderTitled(header, string2, colors, ComposeHelpers.composableLambdaInstance(-824130446, new SearchFocusState(colors, string2, content), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
