package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontWeight;

import material.Texts;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Variant 0 renders the account header with a Function1. Other variants render the String value as
 * a heading, or nothing.
 */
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
                // When the low two bits of n equal 2, the second argument to E is false. Any other
                // value makes it true.
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    AccountContent.header(onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String string = (String) this.value;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // A null, empty or whitespace-only string counts as absent. For example, "   "
                    // draws no text.
                    if (string == null || StringsKt.isBlank(string)) {
                        string = null;
                    }
                    if (string == null) {
                        // The two branches pass different keys to N, so switching between text and
                        // no text is treated as a different group.
                        composer.startReplaceGroup(-1937159781);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1937159780);
                        Modifier modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0f), 0.0f, 0.0f, 56, 0.0f, 11);
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).bodyStyle;
                        Texts.text(string, modifier, 0L, 0L, FontWeight.HEADING, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                                1572912, 0, 129980);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
