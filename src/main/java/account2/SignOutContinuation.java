/*
 * Continuation object for AccountRepository.signOut. It stores each delivered result and re-enters
 * signOut(false, this) so the method can continue from the saved state.
 */
package account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/* compiled from: AccountRepository.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRepository", f = "AccountRepository.kt", l = {126, 127, 127, 127}, m = "signOut", v = 1)
public final class SignOutContinuation extends ContinuationImpl {
    // isLocal, savedState and savedObject are slots for values signOut keeps across suspension
    // points, including a boolean and a Function1.
    public boolean isLocal;
    public int labelFlags;
    public Object result;
    public Function1 savedState;
    public Object savedObject;
    public final AccountRepository repository;

    public SignOutContinuation(AccountRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object copy) {
        this.result = copy;
        // ORing Integer.MIN_VALUE leaves the label in the low bits, e.g. 3 becomes 0x80000003.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.repository.signOut(false, this);
    }
}
