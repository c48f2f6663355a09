/*
 * Function2 that captures every argument of a SlotComposables.renderContent call and replays that
 * call with the Composer given to invoke, so the same inputs can be drawn again later. The second
 * invoke argument is never read; a fixed flags value is used instead.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.runtime.ComposableLambda;
import composition.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper
implements Function2 {
    public final Function1 onClick;
    public final Modifier modifier;
    public final String text;
    public final ActivityRetainedComponentBase style;
    /**
     * The two longs are passed to renderContent in declaration order, contentColor first and then
     * background.
     */
    public final long contentColor;
    public final long background;
    public final ProductPromoContent colors;
    public final ComposableLambda content;

    public ContentWrapper(Function1 function1, Modifier modifier, String string2, ActivityRetainedComponentBase activityRetainedComponentBase, long l2, long l4, ProductPromoContent productPromoContent, ComposableLambda composableLambda, int n2) {
        this.onClick = function1;
        this.modifier = modifier;
        this.text = string2;
        this.style = activityRetainedComponentBase;
        this.contentColor = l2;
        this.background = l4;
        this.colors = productPromoContent;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The flags value comes from updateChangedFlags applied to a constant, not from the
        // caller, so every replay starts from the same value.
        int n2 = ChangedFlagsUpdater.updateChangedFlags(12582913);
        SlotComposables.renderContent(this.onClick, this.modifier, this.text, this.style, this.contentColor, this.background, this.colors, this.content, composer, n2);
        return Unit.INSTANCE;
    }
}
