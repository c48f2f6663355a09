/*
 * Saved state for a suspended AddressMigrationUseCase.doWork call. On resumption it records the
 * incoming value and re-enters doWork with itself.
 */
package app.geolocation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.addresses.domain.AddressMigrationUseCase", f = "AddressMigrationUseCase.kt", l = {18}, m = "doWork", v = 1)
public final class AddressMigrationDoWorkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AddressMigrationUseCase this$0;

    public AddressMigrationDoWorkContinuation(AddressMigrationUseCase addressMigrationUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addressMigrationUseCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the rest of label, e.g.
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here, so anything doWork continues from must come from this
        // object.
        return this.this$0.doWork(null, this);
    }
}
