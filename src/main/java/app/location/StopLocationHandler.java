/*
 * Location callback that resumes a suspended coroutine with the location it receives.
 * StopCancellationHandler.INSTANCE is registered as the resume's onCancellation callback.
 */
package app.location;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class StopLocationHandler implements Function1 {
    public final CancellableContinuation delegate;

    public StopLocationHandler(CancellableContinuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p0) {
        Location location = (Location) p0;
        // Each continuation can be resumed only once, so a second delivery to the same handler
        // makes resume throw IllegalStateException.
        this.delegate.resume(location, StopCancellationHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
