/*
 * Shows the stored text with the labelSmall style from AuthTypographyLocal.localTypography and a
 * bold font weight, passing defaults for the other Text parameters. When shouldExecute rejects the
 * flags, the call skips to the group end and draws nothing.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.ui.support.AuthTypographyLocal;
import app.ui.support.Text;

import app.ui.text.FontWeightHolder;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String text;

    public LabelContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        if (composer1.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
            TextStyle labelSmall = composer1.consume(AuthTypographyLocal.localTypography).labelSmall;
            FontWeightHolder bold = FontWeightHolder.bold;
            Text.Text(text, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer1, 1572864, 0, 131006);
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
