/*
 * Resume state for the repository's map suspend method. invokeSuspend stores the incoming result,
 * flags label as a resumption and calls AddressesRepository.map again with this object as the
 * continuation.
 */
package addresses;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.addresses.data.AddressBo;

@DebugMetadata(c = "com.example.shop.addresses.data.AddressesRepository", f = "AddressesRepository.kt", l = {79, 98}, m = "map", v = 1)
public final class MapContinuation extends ContinuationImpl {
    // Only repository, result and label are touched in this class. The other public fields are
    // left for code outside it to fill and read.
    public final AddressesRepository repository;
    public AddressBo address;
    public int index;
    public int label;
    public Object result;
    public List list;
    public int size;
    public Collection results;
    public int total;
    public Iterator iterator;
    public Collection collection;

    public MapContinuation(AddressesRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return AddressesRepository.map(repository, null, 0, this);
    }
}
