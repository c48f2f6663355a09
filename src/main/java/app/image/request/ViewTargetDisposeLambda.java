/*
 * Coroutine body that tears down the request delegate currently held by a manager. When a delegate
 * is present, it calls m(null) on the delegate's job and passes the delegate to c on the
 * delegate's lifecycle, then clears manager.delegate. The body contains no suspension point and
 * runs to completion. invoke builds a fresh instance through create and runs it straight away.
 */
package app.image.request;

import androidx.lifecycle.Lifecycle;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import results.ResultKt;

import timeout.CoroutineScope;

/**
 * Clears the active {@link ViewTargetRequestDelegate} of a {@link ViewTargetRequestManager}: cancels its job
 * and removes it from its lifecycle.
 */
@DebugMetadata(
   c = "coil.request.ViewTargetRequestManager$dispose$1",
   f = "ViewTargetRequestManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ViewTargetDisposeLambda extends SuspendLambda implements Function2 {
   public final ViewTargetRequestManager manager;

   public ViewTargetDisposeLambda(ViewTargetRequestManager manager, Continuation<? super ViewTargetDisposeLambda> continuation) {
      super(2, (Continuation) continuation);
      this.manager = manager;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
      // Each start gets its own instance bound to the same manager; the value argument is ignored.
      return (Continuation<Unit>) (Continuation) new ViewTargetDisposeLambda(this.manager, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The scope argument is only cast; the body starts at once with Unit as its input result.
      return ((ViewTargetDisposeLambda) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.b($result);
      ViewTargetRequestManager manager = this.manager;
      ViewTargetRequestDelegate delegate = manager.delegate;
      // With no delegate, the teardown is skipped but the field is still cleared, so a second call
      // finds null and does nothing more.
      if (delegate != null) {
         Lifecycle lifecycle = delegate.lifecycle;
         delegate.job.m(null);
         lifecycle.c(delegate);
      }

      // Cleared after the teardown in both branches, so the manager never keeps a delegate it has
      // already released.
      manager.delegate = null;
      return Unit.INSTANCE;
   }
}
