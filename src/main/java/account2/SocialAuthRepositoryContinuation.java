/*
 * Keeps the paused state of ProfileRepository.connectSocial: resume value, label, the social
 * connect request, a second repository reference and the repository it was built with.
 * invokeSuspend stores the resume value, tags the label and re-enters connectSocial with itself.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "ro.ixnenia.bringo.account.data.AccountRepository",
   f = "AccountRepository.kt",
   l = {98, 112, 113},
   m = "socialAuth",
   v = 1
)
public final class SocialAuthRepositoryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public SocialConnectResultData authRequest;
   // Mutable, unlike repository, which is fixed in the constructor.
   public ProfileRepository repositoryRef;
   public final ProfileRepository repository;

   public SocialAuthRepositoryContinuation(ProfileRepository repository, ContinuationImpl $completion) {
      super($completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      try {
         this.result = $result;
         // marks the continuation as resumed before re-entering the suspend function
         this.label |= Integer.MIN_VALUE;
         return this.repository.connectSocial(null, this);
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the outer throw only satisfies the compiler, and the caught
         // throwable leaves as it was, checked or not.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
