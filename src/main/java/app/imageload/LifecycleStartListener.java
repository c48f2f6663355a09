/*
 * Lifecycle observer that resumes the coroutine continuation it was built with, passing Unit, when
 * the observed owner reaches onStart, so a suspended caller continues once the owner starts.
 */
package app.imageload;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Result;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class LifecycleStartListener implements DefaultLifecycleObserver {
   public final kotlinx.coroutines.CancellableContinuation continuation;

   public LifecycleStartListener(@NotNull kotlinx.coroutines.CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onStart(@NotNull LifecycleOwner owner) {
      Result.Companion companion = Result.Companion;
      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
