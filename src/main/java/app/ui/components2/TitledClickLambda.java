/*
 * Replays DialogContentsKt.DialogHeader with the captured title and click callback whenever invoke
 * runs with a Composer.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TitledClickLambda implements Function2 {
    public final String title;
    public final Function0 onClick;

    public TitledClickLambda(int flags, String title, Function0 onClick) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // The mask input is the fixed 1, independent of the captured title and callback.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogContentsKt.DialogHeader(this.title, this.onClick, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
