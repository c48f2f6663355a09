/*
 * Carries a List response through a two-argument suspend lambda and returns it when resumed;
 * invoke builds a new lambda via create, which saves the list, then resumes it with Unit.
 */
package account2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "ro.ixnenia.bringo.account.data.AccountRemoteDataSource$getContactTopicsList$3",
   f = "AccountRemoteDataSource.kt",
   l = {},
   m = "invokeSuspend",
   v = 1
)
public final class GetContactTopicsListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object response;

   public GetContactTopicsListContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Only the List type is checked, not its elements, so a list holding any element type passes
      // here.
      List response = (List)this.response;
      ResultKt.throwOnFailure($result);
      return response;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // A new lambda per call keeps each stored list separate, so the same instance can be invoked
      // many times.
      GetContactTopicsListContinuation lambda = new GetContactTopicsListContinuation(2, $completion);
      lambda.response = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((GetContactTopicsListContinuation)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
