/*
 * Draws an optional composable slot and emits an empty Text in its place when the slot is null.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.support.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyTextRenderer
implements Function2 {
    public final ComposableLambda slot;

    public EmptyTextRenderer(ComposableLambda composableLambda) {
        this.slot = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = ((Number)object2).intValue();
        // The first argument is false only when the low two changed bits equal 2, for example n =
        // 2; when shouldExecute refuses, the else branch calls skipToGroupEnd.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            // The slot call sits in its own replace group, so adding or removing the slot does not
            // shift the groups that follow.
            composer.startReplaceGroup(635158276);
            Integer n3 = 0;
            if (this.slot != null) {
                this.slot.invoke(composer, n3);
            }
            composer.endReplaceGroup();
            // true only when there is no slot, so the empty fallback text is emitted in its place
            if (this.slot == null) {
                // The fallback and slot branches use different group keys, so the composer can
                // tell the two layouts apart across recompositions.
                composer.startReplaceGroup(635158660);
                Text.Text("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.startReplaceGroup(635158071);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
