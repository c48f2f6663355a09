/*
 * Restart body for DeleteAccount: it holds the screen's state and content callback, and when
 * invoked with a composer it calls DeleteAccount again with them and updateChangedFlags(1).
 */
package account;

import deleteaccount.DeleteAccountState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TopicContent implements Function2 {

    public final DeleteAccountState state;

    public final Function1 content;

    /**
     * The changed argument is discarded.
     */
    public TopicContent(DeleteAccountState state, Function1 content, int changed) {
        this.state = state;
        this.content = content;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        // $changed is never used.
        final int $changed = (int) p2;
        DeleteAccountKt.DeleteAccount(
                state,
                content,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }

}
