/*
 * Calls ScreenComposables.showScreenContent again with the stored state and onEvent, passing flags
 * that ChangedFlagsUpdater derives from 1. showScreenContent creates a new instance of this lambda
 * each time it runs and stores it in restartScope.d.
 */
package screen;

import androidx.compose.runtime.a_2;

import di.factory.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import snapshot.ChangedFlagsUpdater;

public final class ScreenContentLambda implements Function2 {
    public final ScreenState state;
    public final Function1 onEvent;

    public ScreenContentLambda(final ScreenState state, final Function1 onEvent, final int changed) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        a_2 composer = (a_2) p1;
        ((Integer) p2).intValue();
        final int updateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(1);
        ScreenComposables.showScreenContent(this.state, this.onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
