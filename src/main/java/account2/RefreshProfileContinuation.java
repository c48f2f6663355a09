/*
 * State holder for AccountRepository.refreshProfile. The repository passes it as the continuation,
 * and on resume it stores the outcome and calls refreshProfile(this) again.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/* compiled from: AccountRepository.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRepository", f = "AccountRepository.kt", l = {156, 156}, m = "refreshProfile", v = 1)
public final class RefreshProfileContinuation extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    public final AccountRepository repository;
    // Extra repository slot that lets a repository value outlive a suspension. The final
    // repository field is only the target of the re-entry call.
    public AccountRepository savedRepository;

    public RefreshProfileContinuation(AccountRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object copy) {
        this.result = copy;
        // The OR with Integer.MIN_VALUE marks the sign bit while preserving the label, e.g. 2
        // becomes 0x80000002.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.repository.refreshProfile(this);
    }
}
