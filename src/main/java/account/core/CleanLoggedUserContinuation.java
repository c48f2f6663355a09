/*
 * Kotlin coroutine continuation that holds the suspended state of
 * AccountInteractorImpl.cleanLoggedUserWithoutToken and re-enters that method with itself when
 * resumed.
 */
package account.core;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "ro.ixnenia.bringo.account.AccountInteractorImpl",
   f = "AccountInteractorImpl.kt",
   l = {88, 90},
   m = "cleanLoggedUserWithoutToken",
   v = 1
)
public final class CleanLoggedUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final AccountInteractorImpl interactor;

   public CleanLoggedUserContinuation(AccountInteractorImpl interactor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.interactor = interactor;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resumption, which Kotlin
      // suspend-function state machines use to tell it apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.interactor.cleanLoggedUserWithoutToken(this);
   }
}
