/*
 * Composable body that renders LoyaltyHomeScreenKt.PointsCard with a modifier, a resource id and
 * two strings.
 */
package app.loyalty.ui;

import app.state.ChangedFlagsUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWrapper implements Function2 {
    public final Modifier description;
    public final int optInTrialTextRes;
    public final String actionLabel;
    public final String customerId;

    public TextWrapper(Modifier modifier, int i, String str, String str2, int i3) {
        this.description = modifier;
        this.optInTrialTextRes = i;
        this.actionLabel = str;
        this.customerId = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The field named description holds the Modifier and is passed first, by position. The
        // incoming flags are ignored, and ChangedFlagsUpdater.update(1) supplies the flags
        // instead.
        LoyaltyHomeScreenKt.PointsCard(this.description, this.optInTrialTextRes, this.actionLabel, this.customerId, composer, ChangedFlagsUpdater.update(1));
        return Unit.INSTANCE;
    }
}
