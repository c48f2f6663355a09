package app.lanrevan;

import android.os.CancellationSignal;

import timeout.q2_2;

public final class LanreVanCancelListener implements CancellationSignal.OnCancelListener {
    public final q2_2 continuation;

    public LanreVanCancelListener(q2_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    /**
     * Forwards the signal's cancellation to the held continuation by calling m with null.
     */
    @Override
    public final void onCancel() {
        this.continuation.m(null);
    }
}
