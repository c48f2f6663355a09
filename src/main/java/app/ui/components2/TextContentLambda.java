/*
 * Draws the captured text through Text.Text with a modifier built by f_2.j around g_2.e applied to
 * Modifier.Companion and 1.0F. A null text is replaced with the empty string. Drawing happens only
 * when Composer.E accepts the changed bits; otherwise y is called.
 */
package app.ui.components2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.brush.PlaceholderBuilder;
import app.ui.support.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;

    public TextContentLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        int changedValue = (Integer)changed;
        if (currentComposer.E(changedValue & 1, (changedValue & 3) != 2)) {
            Modifier textModifier = f_2.j(g_2.e(Modifier.Companion, 1.0F), 0.0F, 0.0F, 56, 0.0F, 11);
            String var10000 = this.text;
            // Text.Text always gets a non-null string, so a null capture still draws, as empty
            // text.
            if (var10000 == null) {
                var10000 = "";
            }

            Text.Text(var10000, textModifier, 0L, 0L, null, 0L, null, new PlaceholderBuilder(3), 0L, 0, false, 0, 0, null, null, currentComposer, 48, 0, 261116);
        } else {
            currentComposer.y();
        }

        return Unit.INSTANCE;
    }
}
