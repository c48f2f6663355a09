/*
 * Saved state for a suspended SaveAddressUseCase.doWork call. When resumed, it keeps the incoming
 * value and calls doWork again with itself.
 */
package app.geolocation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.addresses.domain.SaveAddressUseCase", f = "SaveAddressUseCase.kt", l = {17}, m = "doWork", v = 1)
public final class SaveAddressDoWorkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SaveAddressUseCase this$0;

    public SaveAddressDoWorkContinuation(SaveAddressUseCase saveAddressUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = saveAddressUseCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Because the first argument is null, doWork must take what it resumes with from result
        // and label.
        return this.this$0.doWork(null, this);
    }
}
