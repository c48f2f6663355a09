package app.lanrevan;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class LanreVanCancelListener implements CancellationSignal.OnCancelListener {
    public final Job continuation;

    public LanreVanCancelListener(Job cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    /**
     * Forwards the signal's cancellation to the held continuation by calling cancel with null.
     */
    @Override
    public final void onCancel() {
        this.continuation.cancel((java.util.concurrent.CancellationException) null);
    }
}
