/*
 * Restart body registered by marketingPolicyScreen: it keeps the handler the screen ended with,
 * and when Compose reruns the scope it calls marketingPolicyScreen again with that handler and
 * updateChangedFlags(1).
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ViewModelContent implements Function2 {

    public final Function1 content;

    /**
     * The changed argument is not kept.
     */
    public ViewModelContent(int changed, Function1 content) {
        this.content = content;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        final int $changed = (int) p2;
        MarketingPolicyScreens.marketingPolicyScreen(
                content,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }

}
