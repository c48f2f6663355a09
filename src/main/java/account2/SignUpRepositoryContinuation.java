/*
 * Keeps the paused state of ProfileRepository.signUp between suspensions: resume value, label,
 * repository and the sign-up request. On resume invokeSuspend saves the value, tags the label and
 * re-enters signUp with itself as continuation, letting any throwable escape unwrapped.
 */
package account2;

import account.auth2.SignUpParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "ro.ixnenia.bringo.account.data.AccountRepository",
   f = "AccountRepository.kt",
   l = {68, 70},
   m = "signUp",
   v = 1
)
public final class SignUpRepositoryContinuation extends ContinuationImpl {
   public Object result;
   // Tagging sets the sign bit; for example 1 | Integer.MIN_VALUE gives -2147483647, while the low
   // bits are kept.
   public int label;
   public final ProfileRepository repository;
   public SignUpParams request;

   public SignUpRepositoryContinuation(ProfileRepository repository, ContinuationImpl $completion) {
      super($completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      try {
         this.result = $result;
         // marks the continuation as resumed before re-entering the suspend function
         this.label |= Integer.MIN_VALUE;
         return this.repository.signUp(null, this);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
