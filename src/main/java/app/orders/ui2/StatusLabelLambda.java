/*
 * Holds a name and repeats ProfileSectionKt.ProfileImage for it on each invoke, with the composer
 * it receives and flags built from 1.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ProfileSectionKt.ProfileImage with the captured name.
 */
public final class StatusLabelLambda implements Function2 {
    public final String name;

    /**
     * The changed argument is dropped, so every repeat uses the same flags.
     */
    public StatusLabelLambda(String name, int changed) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        ProfileSectionKt.ProfileImage(this.name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
