/*
 * Holds the suspended state of AccountRepository.changePassword. When the awaited call finishes,
 * ContinuationImpl.resumeWith calls invokeSuspend with its result, and invokeSuspend calls
 * changePassword again with this object as the continuation.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/* compiled from: AccountRepository.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRepository", f = "AccountRepository.kt", l = {220, 229, 238}, m = "changePassword", v = 1)
public final class ChangePasswordContinuation extends ContinuationImpl {
    // Kotlin keeps the resume label in the low bits of labelFlags. Fields such as password and
    // savedInt are slots for values the method keeps across its suspensions.
    public int labelFlags;
    public String password;
    public int savedInt;
    public Object result;
    public final AccountRepository repository;

    public ChangePasswordContinuation(AccountRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object copy) {
        this.result = copy;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a
        // labelFlags of 2 becomes 0x80000002.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.repository.changePassword(null, null, null, null, this);
    }
}
