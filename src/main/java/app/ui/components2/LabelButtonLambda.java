/*
 * Rebuilds a DialogContentsKt.DialogContents call from four captured values and the Composer
 * passed to invoke.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.google.accompanist.web.WebViewState;

/**
 * Replays DialogContents with the captured title, web view state, enabled state and click
 * callback.
 */
public final class LabelButtonLambda implements Function2 {
    public final String title;
    /**
     * An accompanist WebViewState handed to DialogContents as is.
     */
    public final WebViewState state;
    public final boolean enabled;
    public final Function0 onClick;

    public LabelButtonLambda(String title, WebViewState state, boolean enabled, Function0 onClick, int $dirty) {
        this.title = title;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // The mask input is the fixed constant 449 rather than a value derived from captured
        // fields, so every invoke passes the same mask.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(449);
        DialogContentsKt.DialogContents(this.title, this.state, this.enabled, this.onClick, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
