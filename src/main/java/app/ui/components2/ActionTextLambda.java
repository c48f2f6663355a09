/*
 * Renders ButtonCompose.ButtonCompose with the captured onClick and a content lambda that wraps a
 * TextPlaceholderLambda for the captured text. invoke builds that button only when Composer.E
 * accepts the changed bits, and otherwise calls y.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import app.runtime.ComposableLambda;
import app.runtime.ComposeHelpers;
import app.ui.support.ButtonCompose;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionTextLambda implements Function2 {
    public final Function0 onClick;
    public final String text;

    public ActionTextLambda(String text, Function0 onClick) {
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        int changedValue = (Integer)changed;
        // For changed = 2 the arguments are 0 and false; for changed = 3 they are 1 and true.
        if (currentComposer.E(changedValue & 1, (changedValue & 3) != 2)) {
            ComposableLambda content = ComposeHelpers.composableLambdaInstance(-1703441126, new TextPlaceholderLambda(this.text), currentComposer);
            ButtonCompose.ButtonCompose(this.onClick, null, false, null, null, content, currentComposer, 1572864, 62);
        } else {
            currentComposer.y();
        }

        return Unit.INSTANCE;
    }
}
