/*
 * Bridges an OkHttp asynchronous call to a coroutine continuation: onResponse resumes it with the
 * response, and onFailure resumes it with the exception. As a Function1 handler, invoke cancels
 * the call.
 */
package app.imageload;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class OkHttpCallbackAdapter implements Callback, Function1 {
   @NotNull
   public final Call call;
   @NotNull
   public final kotlinx.coroutines.CancellableContinuation continuation;

   public OkHttpCallbackAdapter(@NotNull Call call, @NotNull kotlinx.coroutines.CancellableContinuation continuation) {
      this.call = call;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object cause) {
      // Throwables from cancel are swallowed so the handler itself never throws.
      try {
         this.call.cancel();
      } catch (Throwable ignored) {
      }

      return Unit.INSTANCE;
   }

   /**
    * Cancelling the call, as invoke does, makes OkHttp report an IOException, and the check keeps
    * that exception from resuming the continuation.
    */
   @Override
   public final void onFailure(@NotNull Call call, @NotNull IOException e) {
      // When call.isCanceled() is true, the continuation is not resumed with this failure.
      if (!call.isCanceled()) {
         Result.Companion companion = Result.Companion;
         Object failure = ResultKt.createFailure(e);
         this.continuation.resumeWith(failure);
      }

   }

   @Override
   public final void onResponse(@NotNull Call call, @NotNull Response response) {
      Result.Companion companion = Result.Companion;
      this.continuation.resumeWith(response);
   }
}
