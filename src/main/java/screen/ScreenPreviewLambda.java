/*
 * Stateless lambda that calls ScreenComposables.showViewModelScreen with the composer it receives
 * and flags derived from 1. showViewModelScreen stores a new instance of it in restartScope.d.
 */
package screen;

import androidx.compose.runtime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import snapshot.ChangedFlagsUpdater;

public final class ScreenPreviewLambda implements Function2 {
    public ScreenPreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        a_2 composer = (a_2) p1;
        ((Integer) p2).intValue();
        final int updateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(1);
        ScreenComposables.showViewModelScreen(updateChangedFlags, composer);
        return Unit.INSTANCE;
    }
}
