package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/** Restart lambda that calls ProductImage again with the captured text. */
public final class SubtitleLambda implements Function2 {

    public final String text;

    public SubtitleLambda(String text, int changedFlags) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Flags come from the fixed value 1, so every restart passes ProductImage the same flags;
        // only the text varies.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductCardKt.ProductImage(text, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
