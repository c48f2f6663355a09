/*
 * Resume state for the repository's cleanUpData suspend method. On resumption, invokeSuspend saves
 * the incoming result, flags label and re-enters cleanUpData with itself, so the method can pick
 * up at its saved point.
 */
package addresses;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.example.shop.addresses.data.AddressesRepository", f = "AddressesRepository.kt", l = 154, m = "cleanUpData", v = 1)
public final class CleanUpDataContinuation extends ContinuationImpl {

    public CleanUpDataContinuation(AddressesRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AddressesRepository repository;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // Only the top bit changes; the step stored in the low bits is kept.
        label |= Integer.MIN_VALUE;
        return repository.cleanUpData(this);
    }
}
