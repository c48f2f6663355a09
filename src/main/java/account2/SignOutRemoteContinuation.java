/*
 * Passes a Void response through a two-argument suspend lambda and returns it once resumed; invoke
 * makes a copy through create and resumes it with Unit.
 */
package account2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "ro.ixnenia.bringo.account.data.AccountRemoteDataSource$signOut$3",
   f = "AccountRemoteDataSource.kt",
   l = {},
   m = "invokeSuspend",
   v = 1
)
public final class SignOutRemoteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object response;

   public SignOutRemoteContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Void has no public constructor, so the stored value is normally null; any other object
      // fails this cast with ClassCastException.
      Void response = (Void)this.response;
      ResultKt.throwOnFailure($result);
      return response;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      SignOutRemoteContinuation lambda = new SignOutRemoteContinuation(2, $completion);
      lambda.response = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast to Void also runs on the way in, so a non-null argument fails before create is
      // reached.
      return ((SignOutRemoteContinuation)this.create((Void)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
