/*
 * Keeps AccountRepository.signInContinuationFunc going across its suspensions. On each resume,
 * invokeSuspend records the result and calls the method again with this continuation.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import userprofile.UserProfileBoImpl;

/* compiled from: AccountRepository.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRepository", f = "AccountRepository.kt", l = {40, 41, 46}, m = "signInContinuationFunc", v = 1)
public final class SignInFlowContinuation extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    // The SocialProvider and the two UserProfileBoImpl slots below hold values that must still be
    // reachable after a suspension.
    public SocialProvider savedSession;
    public UserProfileBoImpl savedFirst;
    public UserProfileBoImpl savedSecond;
    public final AccountRepository repository;

    public SignInFlowContinuation(AccountRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object copy) {
        this.result = copy;
        // Integer.MIN_VALUE adds the sign bit on top of the label, so 2 becomes 0x80000002 with
        // the label still readable from the low bits.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.repository.signInContinuationFunc(null, null, this);
    }
}
