package app.stores;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

/**
 * Reruns ScheduleProvider with no captured state. This callee takes the composer before the flags.
 */
public final class PreviewLambda implements Function2 {
    public PreviewLambda() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        ScheduleProviderKt.ScheduleProvider(composer, ChangedFlagsUpdater.update(1));
        return Unit.INSTANCE;
    }
}
