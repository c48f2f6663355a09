/*
 * Re-runs ModifierComposables.modifierIconContent with the captured modifier, content and flags as
 * a two-argument function of a composer and an Integer.
 */
package app.textaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class ModifierIconContentLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final v1.i_2 content;
    public final int changedFlags;

    public ModifierIconContentLambda(androidx.compose.ui.e_2 modifier, v1.i_2 content, int $changed) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = $changed;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming Integer is discarded; stored flags get bit 0 set, so 0 becomes 1 and 6
        // becomes 7.
        int $changed = p2_2.a(changedFlags | 1);
        ModifierComposables.modifierIconContent(modifier, content, $composer, $changed);
        return Unit.INSTANCE;
    }
}
