/*
 * Adapts four top-bar values to the Function2 content shape. Unlike ConditionalContent, it holds
 * plain values captured at construction instead of reading them from a ChatViewState when drawing.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Renders ChatTopBar from the stored fields; the first argument is dropped.
 */
public final class ContentWithFlag implements Function2 {
    public final Function1 onCallSupport;
    public final String title;
    public final boolean showCallSupport;
    public final String subtitle;

    /**
     * The constructor order (title, subtitle, callback, flag) differs from ChatTopBar's order
     * (callback, title, flag, subtitle), so new call sites must match arguments by name.
     */
    public ContentWithFlag(int unused, String title, String subtitle, Function1 onCallSupport, boolean showCallSupport) {
        this.onCallSupport = onCallSupport;
        this.title = title;
        this.showCallSupport = showCallSupport;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags come from the constant 1, not from the caller's int.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenKtKt.ChatTopBar(this.onCallSupport, this.title, this.showCallSupport, this.subtitle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
