/*
 * Captures the header, label, colors and content for SlotComposables.renderTitled and replays that
 * call with the Composer passed to invoke. The second invoke argument is never read.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import app.runtime.ComposableLambda;
import composition.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotWrapper
implements Function2 {
    public final ComposableLambda header;
    public final String label;
    public final ProductPromoContent colors;
    public final ComposableLambda content;

    public SlotWrapper(ComposableLambda composableLambda, String string2, ProductPromoContent productPromoContent, ComposableLambda composableLambda2, int n2) {
        this.header = composableLambda;
        this.label = string2;
        this.colors = productPromoContent;
        this.content = composableLambda2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The flags value comes from updateChangedFlags applied to a constant, so every replay
        // passes the same value.
        int n2 = ChangedFlagsUpdater.updateChangedFlags(3079);
        SlotComposables.renderTitled(this.header, this.label, this.colors, this.content, composer, n2);
        return Unit.INSTANCE;
    }
}
