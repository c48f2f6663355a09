/*
 * A Kotlin Function2 that draws PointsProgress with the captured current and total values and text
 * style, using only the Composer from the caller.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class SectionContent implements Function2 {
    public final int current;
    public final int total;
    public final TextStyle textStyle;

    /**
     * The fourth constructor argument is accepted but not stored. The call below always passes
     * updateChangedFlags(1) as its mask and ignores the invoke argument.
     */
    public SectionContent(int current, int total, TextStyle textStyle, int defaults) {
        this.current = current;
        this.total = total;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        DeedComponentsKtKt.PointsProgress(this.current, this.total, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
