package account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ScreenPreviewContent implements Function2 {


    public ScreenPreviewContent() {
    }


    /**
     * Renders AccountGreeting with flags rebuilt from 1. Note that this call takes the composer
     * before the flags.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        final int $changed = (int) p2;
        AccountGreetingKt.AccountGreeting(
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }

}
