package app.scrollcapture;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class ScrollCaptureCancelListener implements CancellationSignal.OnCancelListener {
    public final Job continuation;

    public ScrollCaptureCancelListener(Job cancellableContinuation) {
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
