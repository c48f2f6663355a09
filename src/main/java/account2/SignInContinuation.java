/*
 * Suspension state for AccountRepository.signIn. invokeSuspend saves the delivered result and
 * calls signIn again with this object as the continuation, passing null for the other arguments.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/* compiled from: AccountRepository.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRepository", f = "AccountRepository.kt", l = {92, 93}, m = "signIn", v = 1)
public final class SignInContinuation extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    // Lets a repository reference survive the suspension. The final repository field is used only
    // to re-enter signIn.
    public AccountRepository savedRepository;
    public final AccountRepository repository;

    public SignInContinuation(AccountRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object copy) {
        this.result = copy;
        // Adds the sign bit and keeps the label: a labelFlags of 1 becomes 0x80000001.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.repository.signIn(null, null, null, this);
    }
}
