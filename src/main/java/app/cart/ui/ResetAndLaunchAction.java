/*
 * Action that cancels a previously started Job, then launches a new coroutine in $scope that runs
 * a CartItemDelayJob built around the captured DismissState. Because cancelling comes first, the
 * earlier job is stopped before the new one is started.
 */
package app.cart.ui;

import androidx.compose.material.DismissState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ResetAndLaunchAction implements Function0 {
    public final DismissState $action;
    public final CoroutineScope $scope;
    public final Job $job;

    public ResetAndLaunchAction(final Job $job, final CoroutineScope $scope, final DismissState $action) {
        this.$job = $job;
        this.$scope = $scope;
        this.$action = $action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passing null cancels the job without a specific cause.
        this.$job.cancel(null);
        final CartItemDelayJob cartItemDelayJob = new CartItemDelayJob(this.$action);
        // The empty context means the coroutine takes its context from $scope, and
        // CoroutineStart.DEFAULT schedules it at once. The lambda ignores its scope argument and
        // drives CartItemDelayJob.invokeSuspend with the given continuation.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> cartItemDelayJob.invokeSuspend((kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
