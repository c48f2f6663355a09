package app.cart.ui;

import app.swipeable.OpenStoreAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ResetAndLaunchAction implements Function0 {
    public final OpenStoreAction $action;
    public final CoroutineScope $scope;
    public final Job $job;

    public ResetAndLaunchAction(final Job $job, final CoroutineScope $scope, final OpenStoreAction $action) {
        this.$job = $job;
        this.$scope = $scope;
        this.$action = $action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The old job is cancelled before a new CartItemDelayJob is launched in scope; the new job
        // is not stored back into $job.
        this.$job.cancel(null);
        final CartItemDelayJob cartItemDelayJob = new CartItemDelayJob(this.$action, null);
        // Mask 3 keeps the default context and start for launch.
        BuildersKt.launch$default(this.$scope, null, null, cartItemDelayJob, 3);
        return Unit.INSTANCE;
    }
}
