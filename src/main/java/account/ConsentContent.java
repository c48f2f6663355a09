/*
 * Restart body for DownloadUserDataAlert: it keeps the alert's three arguments, and when Compose
 * invokes it with a composer it calls the alert again with them.
 */
package account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class ConsentContent implements Function2 {

    public final MutableState flag;

    public final String label;

    public final Function0 onClick;

    /**
     * The changed argument is not kept.
     */
    public ConsentContent(MutableState flag, String label, Function0 onClick, int changed) {
        this.flag = flag;
        this.label = label;
        this.onClick = onClick;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        // The incoming $changed is unused, and the alert receives updateChangedFlags(7) instead.
        final int $changed = (int) p2;
        DownloadUserDataKt.DownloadUserDataAlert(
                flag,
                label,
                onClick,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(7)
        );
        return Unit.INSTANCE;
    }
}
