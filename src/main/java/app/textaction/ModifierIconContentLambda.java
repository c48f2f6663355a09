package app.textaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Restarts modifierIconContent with the captured arguments. The incoming changed value is ignored,
 * and the stored flags go on with the low bit set.
 */
public final class ModifierIconContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changedFlags;

    public ModifierIconContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int $changed) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = $changed;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ModifierComposables.modifierIconContent(modifier, content, $composer, $changed);
        return Unit.INSTANCE;
    }
}
