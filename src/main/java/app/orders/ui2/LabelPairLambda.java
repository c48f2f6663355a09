/*
 * Holds a name and a full name and calls ProfileSectionKt.ProfileHeader with them on each invoke,
 * using the composer it receives.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ProfileHeader with the captured name and full name.
 */
public final class LabelPairLambda implements Function2 {
    public final String name;
    public final String fullName;

    /**
     * The changed argument is not kept; invoke always passes flags built from 1.
     */
    public LabelPairLambda(int changed, String name, String fullName) {
        this.name = name;
        this.fullName = fullName;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        ProfileSectionKt.ProfileHeader(this.name, this.fullName, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
