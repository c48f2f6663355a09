package app.scrollcapture;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class ScrollCaptureCancelListener implements CancellationSignal.OnCancelListener {
    public final Job job;

    public ScrollCaptureCancelListener(Job job) {
        this.job = job;
    }

    /**
     * Forwards the signal's cancellation to the held job by calling cancel with null.
     */
    @Override
    public final void onCancel() {
        this.job.cancel((java.util.concurrent.CancellationException) null);
    }
}
