/*
 * Starts a Google sign-in coroutine in the captured scope, handing it the context, state updater,
 * success callback, login-stage state and logger.
 */
package app.account.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.logging2.Logger2;

public final class LoginCoroutineAction implements Function0 {
    public final Context $context;
    public final MutableState $loginStage;
    public final CoroutineScope $scope;
    public final Logger2 $store;
    public final Function1 $success;
    public final Function1 $updateState;

    /**
     * The constructor's parameter order differs from the order passed to the coroutine below,
     * where context comes first and the scope is left out.
     */
    public LoginCoroutineAction(CoroutineScope coroutineScope, Context context, Function1 function1, Function1 function12, MutableState mutableState, Logger2 logger2) {
        this.$scope = coroutineScope;
        this.$context = context;
        this.$updateState = function1;
        this.$success = function12;
        this.$loginStage = mutableState;
        this.$store = logger2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An empty context makes the coroutine run on the scope's own context, and DEFAULT start
        // schedules it at once; the Job that launch returns is the action's result, so a caller
        // can cancel the sign-in.
        return BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectWithGoogleSignInLambda(this.$context, this.$updateState, this.$success, this.$loginStage, this.$store));
    }
}
