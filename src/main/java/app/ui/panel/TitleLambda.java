package app.ui.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.text.StyledText;
import app.ui.typography.TypeScale;

/**
 * Content lambda that draws the label text inside the IconLabel surface.
 */
public final class TitleLambda implements Function2 {
    public final String text;

    public TitleLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // This is false only when bit 1 is set and bit 0 is clear (flags & 3 == 2). Any other pair
        // draws the text.
        if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.Modifier.Companion, 4);
            StyledText.Text(this.text, null, paddedModifier, TypeScale.Presets.label, null, composer, 1573296, 1976);
        }
        return Unit.INSTANCE;
    }
}
