/*
 * Bundles the image loader, request, lifecycle and job of a request bound to a view target, and
 * acts as a request lifecycle listener. The constructor keeps four of its five arguments; the
 * delegate factory is accepted but not stored. ViewTargetDisposeLambda reads the job and lifecycle
 * fields when it clears a manager.
 */
package app.image.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import delegates.RequestDelegateFactory;

import imaging.ImageLoader;

import timeout.Job;

import org.jetbrains.annotations.NotNull;

public final class ViewTargetRequestDelegate implements RequestLifecycleListener {
   @NotNull
   public final ImageLoader loader;
   @NotNull
   public final ImageRequest request;
   @NotNull
   public final Lifecycle lifecycle;
   @NotNull
   public final Job job;

   public ViewTargetRequestDelegate(@NotNull ImageLoader imageLoader, @NotNull ImageRequest request, @NotNull RequestDelegateFactory targetDelegateFactory, @NotNull Lifecycle lifecycle, @NotNull Job job) {
      this.loader = imageLoader;
      this.request = request;
      this.lifecycle = lifecycle;
      this.job = job;
   }

   @Override
   public final void release() {
      throw null;
   }

   @Override
   public final void onDestroy(@NotNull LifecycleOwner owner) {
      throw null;
   }

   @Override
   public final void start() {
      this.lifecycle.a(this);
      throw null;
   }
}
