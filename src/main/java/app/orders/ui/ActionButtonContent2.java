/*
 * Holds eight values captured at construction. Each time it is invoked with a Composer, it passes
 * them unchanged to CheckoutScreenKt.SgrCollectSection with the flags from
 * ChangedFlagsUpdater.update(1), then returns Unit.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import n1.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent2 implements Function2 {
    public final String $action;
    public final boolean $allowMultiple;
    public final Function1 $collectSection;
    public final int $collected;
    public final int $min;
    public final Function0 $onRetry;
    public final String $title;
    public final int $total;

    /**
     * The constructor arguments come in a different order from the field declarations: str becomes
     * $action, str2 becomes $title, z becomes $allowMultiple, function1 becomes $collectSection
     * and function0 becomes $onRetry. Keep this mapping when adding or moving parameters.
     */
    public ActionButtonContent2(String str, int collected, int min, String str2, boolean z, int total, Function1 function1, Function0 function0, int changed) {
        this.$action = str;
        this.$collected = collected;
        this.$min = min;
        this.$title = str2;
        this.$allowMultiple = z;
        this.$total = total;
        this.$collectSection = function1;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The call passes update(1) rather than the integer in p1.
        CheckoutScreenKt.SgrCollectSection(this.$action, this.$collected, this.$min, this.$title, this.$allowMultiple, this.$total, this.$collectSection, this.$onRetry, $composer, ChangedFlagsUpdater.update(1));
        return Unit.INSTANCE;
    }
}
