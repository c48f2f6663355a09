package app.image.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

/**
 * Links a request job to a lifecycle. start and stop pass this observer to lifecycle.addObserver and
 * lifecycle.removeObserver, and destruction of the owner calls cancel(null) on the job.
 */
public final class RequestLifecycleObserver implements RequestLifecycleListener {
    @NotNull
    public final Lifecycle lifecycle;
    @NotNull
    public final Job job;

    public RequestLifecycleObserver(@NotNull Lifecycle lifecycle, @NotNull Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void stop() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(@NotNull LifecycleOwner owner) {
        this.job.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
    }
}
