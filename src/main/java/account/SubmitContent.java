/*
 * Restart body for ConfirmDeletionDialog: it stores the dialog's flag and click callback, and when
 * Compose invokes it, it calls the dialog again with them.
 */
package account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class SubmitContent implements Function2 {

    public final MutableState flag;

    public final Function0 onClick;

    /**
     * The changed argument is not stored.
     */
    public SubmitContent(MutableState flag, Function0 onClick, int changed) {
        this.flag = flag;
        this.onClick = onClick;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        // $changed is unused, and the dialog receives updateChangedFlags(7) instead.
        final int $changed = (int) p2;
        DeleteAccountKt.ConfirmDeletionDialog(
                flag,
                onClick,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(7)
        );
        return Unit.INSTANCE;
    }
}
