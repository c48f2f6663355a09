/*
 * Composable header body that draws a control through SlotComposables.renderControl with the held
 * title, style and selection callback. It passes a null modifier and a flags value of 0.
 * TitledSlotContent wraps it as the header of a titled section.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent
implements Function2 {
    public final String title;
    public final ActivityRetainedComponentBase style;
    public final Function1<SelectionEvent, Unit> onSelect;

    public ScreenContent(String string2, ActivityRetainedComponentBase activityRetainedComponentBase, Function1<? super SelectionEvent, Unit> function1) {
        this.title = string2;
        this.style = activityRetainedComponentBase;
        this.onSelect = (Function1<SelectionEvent, Unit>)function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = ((Number)object2).intValue();
        // (n & 3) != 2 is false only when the low two bits are exactly 2; the else branch calls
        // skipToGroupEnd so the group structure stays intact.
        if (composer.E(n & 1, (n & 3) != 2)) {
            Function1<SelectionEvent, Unit> onSelect = this.onSelect;
            // A null modifier is passed as is, so renderControl has to accept null there.
            SlotComposables.renderControl(null, this.title, this.style, onSelect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
