/*
 * Compose content lambda that shows its stored message as text. It uses normal font weight and the
 * body style from the AppTypography held in AuthTypographyLocal. The message is the only field,
 * fixed at construction.
 */
package app.banner2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.Text;

import fonts.FontWeightHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.layout.TextStyle;

public final class EmptyMessageContent implements Function2 {
    public final String message;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // E receives bit 0 of the incoming int and whether its low two bits differ from 2. When E
        // returns false, y runs instead of the text.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.g_2.e(Modifier.Companion.b, 1.0f), 20);
            TextStyle body = ((AppTypography) composer.P(AuthTypographyLocal.local)).body;
            // Only the message, the modifier, the font weight and the body style are set here. The
            // remaining arguments are zeros, nulls, false and literal int masks.
            Text.show(this.message, modifier, 0L, 0L, FontWeightHolder.normal, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 1572912, 0, 131004);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

    public EmptyMessageContent(String str) {
        this.message = str;
    }
}
