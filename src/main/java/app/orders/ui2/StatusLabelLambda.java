package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ProfileSectionKt.ProfileImage with the captured text.
 */
public final class StatusLabelLambda implements Function2 {
    public final String text;

    public StatusLabelLambda(String text, int changed) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The second argument must be a Number. updateChangedFlags always gets 1 here.
        ProfileSectionKt.ProfileImage(this.text, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
