/*
 * Restart body for DownloadUserDataScreen: it holds the screen's state and content callback, and
 * when Compose invokes it, it calls the screen again with them and updateChangedFlags(1).
 */
package account;

import userdata.DownloadUserDataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ContentWrapper implements Function2 {

    public final DownloadUserDataState state;

    public final Function1 content;

    /**
     * The changed argument is dropped.
     */
    public ContentWrapper(DownloadUserDataState state, Function1 content, int changed) {
        this.state = state;
        this.content = content;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        // $changed is read but never used.
        final int $changed = (int) p2;
        DownloadUserDataKt.DownloadUserDataScreen(
                state,
                content,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }

}
