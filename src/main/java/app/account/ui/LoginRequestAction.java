/*
 * Starts a SocialIconsFetcher coroutine with the analytics object and token, cancels any progress
 * handle, and then either runs the state update or sets the optional-stage flag.
 */
package app.account.ui;

import platform.Cancelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timeout.BuildersKt;
import timeout.CoroutineScope;
import render.RowContentRenderer;
import androidx.compose.runtime.MutableState;
import app.analytics.Analytics;

public final class LoginRequestAction implements Function0 {
    public final CoroutineScope $scope;
    public final Cancelable $progress;
    public final MutableState $setOptionalStage;
    public final RowContentRenderer $setToken;
    public final Analytics $this_run;
    public final String $token;
    public final Function0 $updateState;

    /**
     * Any of the cancelable, renderer or token may be given as null, and the branches below depend
     * on whether the renderer is null.
     */
    public LoginRequestAction(CoroutineScope coroutineScope, Cancelable cancelable, RowContentRenderer rowContentRenderer, Function0 function0, MutableState mutableState, Analytics analytics, String str) {
        this.$scope = coroutineScope;
        this.$progress = cancelable;
        this.$setToken = rowContentRenderer;
        this.$updateState = function0;
        this.$setOptionalStage = mutableState;
        this.$this_run = analytics;
        this.$token = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SocialIconsFetcher socialIconsFetcher = new SocialIconsFetcher(this.$this_run, this.$token, null);
        // The fetch is started before anything else, so it is under way even when the progress
        // handle is cancelled straight after.
        BuildersKt.launch(this.$scope, null, null, socialIconsFetcher, 3);
        Cancelable progress = this.$progress;
        // A null progress handle is skipped, so nothing is cancelled.
        if (progress != null) {
            progress.cancel();
        }
        // With no renderer, only the update callback runs; with a renderer, the optional stage
        // state is set to true and the update callback is not called.
        if (this.$setToken == null) {
            this.$updateState.invoke();
        } else {
            this.$setOptionalStage.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
