/*
 * Bridges a Google Play services Task to a suspended coroutine: when the task completes,
 * onComplete resumes, fails or cancels the captured CancellableContinuation.
 */
package app.coroutines.bridge;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;
import kotlin.ResultKt;

public final class TaskContinuationListener<TResult> implements OnCompleteListener<TResult> {
    public final CancellableContinuation continuation;

    public TaskContinuationListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        // The exception is checked first, so a task with an exception always resumes as a failure
        // wrapping it, even if it also reports cancellation.
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                // A cancelled task with no exception cancels the continuation with no cause.
                this.continuation.cancel(null);
                return;
            } else {
                Result.Companion companion = Result.Companion;
                // On success, the task's result value is passed to resumeWith as is.
                continuation.resumeWith(task.getResult());
            }
        } else {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
