/*
 * Carries AccountRepository.patchProfile across suspensions. Each resume stores the delivered
 * result and re-enters patchProfile with this object as the continuation, so progress lives here
 * rather than on the stack.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/* compiled from: AccountRepository.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRepository", f = "AccountRepository.kt", l = {161, 161}, m = "patchProfile", v = 1)
public final class PatchProfileContinuation extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    public final AccountRepository repository;
    // Slot for a repository reference that the method can keep across a suspension, separate from
    // the final repository field used to re-enter.
    public AccountRepository savedRepository;

    public PatchProfileContinuation(AccountRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object copy) {
        this.result = copy;
        // Only the sign bit is added: a labelFlags of 1 becomes 0x80000001, and the label in the
        // low bits stays intact.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.repository.patchProfile(null, this);
    }
}
