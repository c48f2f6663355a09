/*
 * Content lambda for IconLabel's Surface. Given a composer and an integer of flags, it shows the
 * stored text through StyledText.Text with TypeScale.Presets.label and a modifier built from the
 * value 4.
 */
package app.ui.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.text.StyledText;
import app.ui.typography.TypeScale;

public final class TitleLambda implements Function2 {
    public final String text;

    public TitleLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // (iIntValue & 3) != 2 is false only when bit 1 is set and bit 0 is clear, as with flags
        // 2. Flags 0 or 3 make it true.
        if (!composer.E(iIntValue & 1, (iIntValue & 3) != 2)) {
            composer.y();
        } else {
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_2.b, 4);
            StyledText.Text(this.text, null, paddedModifier, TypeScale.Presets.label, null, composer, 1573296, 1976);
        }
        return Unit.INSTANCE;
    }
}
