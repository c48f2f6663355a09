/*
 * Keeps the suspended state of EditLoyaltyCardUseCase.doWork. label records where to resume,
 * result receives the awaited value, and L$0 holds the one local that must outlive a suspension.
 * invokeSuspend sets the sign bit of label so doWork reuses this object. It then re-enters doWork
 * with a null input, which is restored from the saved state.
 */
package loyalty.domain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/* compiled from: EditLoyaltyCardUseCase.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.loyalty.domain.EditLoyaltyCardUseCase", f = "EditLoyaltyCardUseCase.kt", l = {15, 17}, m = "doWork", v = 1)
public final class EditLoyaltyCardDoWorkContinuation extends ContinuationImpl {
    public int label;
    public final EditLoyaltyCardUseCase this$0;
    public Object L$0;
    public Object result;

    public EditLoyaltyCardDoWorkContinuation(EditLoyaltyCardUseCase editLoyaltyCardUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = editLoyaltyCardUseCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(null, this);
    }
}
