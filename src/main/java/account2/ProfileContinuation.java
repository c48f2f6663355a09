/*
 * Resumes AccountRepository.profileContinuationFunc after its suspension. invokeSuspend records
 * the result handed in by resumeWith and calls the method again, passing this object so the method
 * can read the stored fields.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import resource.Result;

/* compiled from: AccountRepository.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRepository", f = "AccountRepository.kt", l = 147, m = "profileContinuationFunc", v = 1)
public final class ProfileContinuation extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    /**
     * Keeps a Result.AddressResultSuccess alive across the suspension, so it is still reachable
     * when the method resumes.
     */
    public Result.AddressResultSuccess savedProfile;
    public final AccountRepository repository;

    public ProfileContinuation(AccountRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object copy) {
        this.result = copy;
        // Sets the sign bit without touching the label bits; for example 0 becomes 0x80000000 and
        // 1 becomes 0x80000001.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.repository.profileContinuationFunc(null, this);
    }
}
