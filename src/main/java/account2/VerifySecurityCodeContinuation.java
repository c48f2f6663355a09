/*
 * Holds the paused state of security-code verification: resume value, label, email as an untyped
 * Object and the repository. On resume it tags the label and re-enters reloadAfterVerification
 * with itself, passing null for both other arguments; nothing is caught, so failures reach the
 * caller.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "ro.ixnenia.bringo.account.data.AccountRepository",
   f = "AccountRepository.kt",
   l = {205, 207},
   m = "verifySecurityCode",
   v = 1
)
public final class VerifySecurityCodeContinuation extends ContinuationImpl {
   public Object result;
   public Object email;
   public int label;
   public final ProfileRepository repository;

   public VerifySecurityCodeContinuation(ProfileRepository repository, ContinuationImpl $completion) {
      super($completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // marks the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.repository.reloadAfterVerification(null, null, this);
   }
}
