/*
 * Re-invokes PointsEntryRow with a captured title, subtitle and count, passing
 * updateChangedFlags(1) as its changed flags.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PointsComposablesKt.PointsEntryRow(title, subtitle, count, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public final String title;
    public final String subtitle;
    public final int count;

    /**
     * Parameters come as title, count, changed, subtitle, unlike the title, subtitle, count order
     * used in the call.
     */
    public TitleTextContent(String title, int count, int changed, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }
}
