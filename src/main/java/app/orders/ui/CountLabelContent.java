/*
 * Runs ServiceUserProgressBar again with the count, total and message captured at construction.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class CountLabelContent implements Function2 {
    public final int $count;
    public final int $total;
    public final String $message;

    public CountLabelContent(int count, int total, int i, String message) {
        this.$count = count;
        this.$total = total;
        this.$message = message;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The flags slot always receives updateChangedFlags(1); the Composer call's second
        // argument must be a Number for the cast above, but its value does not reach this call.
        ServiceUserScreenKt.ServiceUserProgressBar(this.$count, this.$total, this.$message, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
