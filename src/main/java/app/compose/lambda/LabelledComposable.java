/*
 * Function2 that renders ClickableLabel.Content with the stored label and click callback, passing
 * the composer through with fixed flags from p2_2.a(1).
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class LabelledComposable implements Function2
{
    public final String label;

    public final Function0 onClick;

    /**
     * changed is accepted but not stored, and invoke never reads it.
     */
    public LabelledComposable(int changed, String label, Function0 onClick)
    {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        ((Integer) obj2).getClass();
        ClickableLabel.Content(this.label, this.onClick, (androidx.compose.runtime.a_2) obj, p2_2.a(1));
        return Unit.INSTANCE;
    }
}
