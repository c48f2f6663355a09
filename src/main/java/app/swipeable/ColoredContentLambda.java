/*
 * Composable content block. When composer.E(...) returns true, it provides the captured color as
 * LocalContentColor. It then composes a ColoredContentBody built from the color, thumbSize and
 * content under that provider. Otherwise it calls composer.y() and composes nothing.
 */
package app.swipeable;

import app.runtime.ComposeHelpers;
import composition.CompositionProviderKt;
import composition.ProvidedValueKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
    public final long color;
    public final Float thumbSize;
    public final Function2<androidx.compose.runtime.a_2, Integer, Unit> content;

    public ColoredContentLambda(long color, Float thumbSize, Function2<? super androidx.compose.runtime.a_2, ? super Integer, Unit> content) {
        this.color = color;
        this.thumbSize = thumbSize;
        this.content = (Function2<androidx.compose.runtime.a_2, Integer, Unit>) content;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) arg1;
        int intValue = ((Number) arg2).intValue();
        // The second argument is true unless the low two bits of the flags equal 2. Flags of 2
        // pass false, and flags of 0 or 3 pass true.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            ProvidedValueKey contentColor = ContentColors.LocalContentColor;
            long color = this.color;
            CompositionProviderKt.CompositionLocalProvider(ProvidedColors.provide(color, contentColor),
                    ComposeHelpers.composableLambdaInstance(-1624601445, new ColoredContentBody(color, this.thumbSize, this.content), composer), composer, 48 | 8);
            return Unit.INSTANCE;
        }
        else {
            composer.y();
            return Unit.INSTANCE;
        }
    }
}
