/*
 * Maps an AnalyticsEvent to a SeldevelEvent inside a two-argument suspend lambda. create builds a
 * new instance and stores the first argument in its event field. invokeSuspend then reads that
 * field back and wraps it. invoke chains the two, so each call runs on its own fresh instance.
 */
package analytics;

import app.analytics.AnalyticsEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c="ro.ixnenia.bringo.analytics.SeldevelTracker$transformFunc$1", f="SeldevelTracker.kt", l={}, m="invokeSuspend", v=1)
public final class TransformFuncAction
extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; it holds the event for this instance's single run.
    public Object event;

    public TransformFuncAction(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        TransformFuncAction transformFuncAction = new TransformFuncAction(2, continuation);
        transformFuncAction.event = object;
        return (Continuation<Unit>)(Continuation)transformFuncAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TransformFuncAction)(Object)this.create((AnalyticsEvent)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The event is read before throwOnFailure, but a failed resume still throws before any
        // wrapper is built.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent)this.event;
        ResultKt.throwOnFailure(object);
        return new SeldevelEvent(analyticsEvent);
    }
}
