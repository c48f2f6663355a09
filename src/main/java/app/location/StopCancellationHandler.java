package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler passed with a Location resumed by StopLocationHandler. A Location holds no
 * resource, so a cancellation that drops it has nothing to release.
 */
public final class StopCancellationHandler implements Function1<Throwable, Unit> {
    public static final StopCancellationHandler INSTANCE = new StopCancellationHandler();

    private StopCancellationHandler() {
    }

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
