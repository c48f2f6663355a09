/*
 * Runnable that resumes the given continuation, through its intercepted form, with a failure
 * result so the stored exception is thrown inside the suspended coroutine.
 */
package app.network3;

public final class SuspendResumeTask implements Runnable {
    public final SuspendAndThrowContinuation continuation;
    public final Throwable exception;
    public SuspendResumeTask(SuspendAndThrowContinuation continuation, Throwable exception) {
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation).resumeWith(kotlin.ResultKt.createFailure(exception));
    }
}
