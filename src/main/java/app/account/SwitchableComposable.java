/*
 * Composable lambda with two variants. Variant 0 renders AccountContent.header with the stored
 * event callback. Every other variant shows the stored string as text with FontWeight.HEADING,
 * TextAlign(3) and the body style of the typography read through composer.P, and shows nothing
 * when the string is null or blank. Both variants pass the incoming flags to composer.E and call
 * composer.y instead when it returns false.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import font.FontWeight;

import material.Texts;
import material.Typography;
import material.TypographyLocals;

import style.TextAlign;

import text.layout.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SwitchableComposable
implements Function2 {
    public final int variant;
    public final Object value;

    public SwitchableComposable(Object object, int n) {
        this.variant = n;
        this.value = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Function1 onEvent = (Function1) this.value;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.E(n & 1, (n & 3) != 2)) {
                    AccountContent.header(onEvent, composer, 0);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                String string = (String) this.value;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.E(n & 1, (n & 3) != 2)) {
                    // Blank text, for example three spaces, is turned into null so it takes the
                    // same empty branch as a missing string.
                    if (string == null || StringsKt.isBlank(string)) {
                        string = null;
                    }
                    if (string == null) {
                        // Each branch opens with its own composer.N key and ends with composer.F,
                        // so every path through this block keeps one N paired with one F.
                        composer.N(-1937159781);
                        composer.F();
                    } else {
                        composer.N(-1937159780);
                        Modifier modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(Modifier.Companion.b,
                                1.0f), 0.0f, 0.0f, 56, 0.0f, 11);
                        TextStyle textStyle = ((Typography) composer.P(TypographyLocals.localTypography)).bodyStyle;
                        Texts.text(string, modifier, 0L, 0L, FontWeight.HEADING, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                                1572912, 0, 129980);
                        composer.F();
                    }
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
