package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ProfileHeader with the captured title and subtitle.
 */
public final class LabelPairLambda implements Function2 {
    public final String title;
    public final String subtitle;

    public LabelPairLambda(int changed, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The second argument must be a Number. updateChangedFlags always gets 1 here.
        ProfileSectionKt.ProfileHeader(this.title, this.subtitle, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
