/*
 * Replays SurfaceButtonKt.RippleButton with the captured modifier, text, checked state and click
 * callback each time invoke runs.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ClickableTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean checked;
    public final Function0 onClick;

    public ClickableTextLambda(int flags, Modifier modifier, String text, Function0 onClick, boolean checked) {
        this.modifier = modifier;
        this.text = text;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // The Compose runtime helper receives the constant 1, so the mask depends on no captured
        // value.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The constructor takes checked after onClick, but RippleButton receives it before
        // onClick.
        SurfaceButtonKt.RippleButton(this.modifier, this.text, this.checked, this.onClick, currentComposer, $changed, 0);
        return Unit.INSTANCE;
    }
}
