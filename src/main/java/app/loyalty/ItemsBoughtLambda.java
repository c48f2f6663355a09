/*
 * Turns a list of bought items into nested counts: the outer map is keyed by the kind of item, the
 * inner map by its id, with the number of entries as the value. invoke wraps the list through
 * create into a fresh instance and runs invokeSuspend, which groups in two passes and prints each
 * stage to standard output. A null list gives null, and an empty list gives an empty map.
 */
package app.loyalty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.loyalty.data.model.ItemBoughtDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.LoyaltyRemoteDataSource$itemsBought$3", f = "LoyaltyRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ItemsBoughtLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the item list given to create; read and cast in invokeSuspend.
    public Object value;

    public ItemsBoughtLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        ItemsBoughtLambda lambda = new ItemsBoughtLambda(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((ItemsBoughtLambda) (Object) create((List) list, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Counts the bought items per type, then per product or promotion id
    @Override
    public final Object invokeSuspend(Object obj) {
        List<ItemBoughtDto> items = (List) value;
        kotlin.ResultKt.throwOnFailure(obj);
        // Prints the raw list; the later prints show each kind's group, its counts and the final
        // map.
        System.out.println("1. " + items);
        if (items != null) {
            // LinkedHashMap keeps kinds in the order they first appear in the list.
            Map<String, List<ItemBoughtDto>> linkedHashMap = new LinkedHashMap<>();
            for (ItemBoughtDto itemBoughtDto : items) {
                String type;
                // Product id wins over promotion id: an item with both is counted as a product,
                // and one with neither as unknown.
                if (itemBoughtDto.getLoyaltyProductId() != null) {
                    type = "product";
                } else if (itemBoughtDto.getPromotionId() != null) {
                    type = "promotion";
                } else {
                    type = "unknown";
                }
                List<ItemBoughtDto> value2 = linkedHashMap.get(type);
                if (value2 == null) {
                    value2 = new ArrayList<>();
                    linkedHashMap.put(type, value2);
                }
                value2.add(itemBoughtDto);
            }
            // mapCapacity sizes the result so it holds one entry per kind without needing to grow.
            Map<String, Map<Long, Integer>> linkedHashMap2 = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(linkedHashMap.size()));
            for (Map.Entry<String, List<ItemBoughtDto>> entry : linkedHashMap.entrySet()) {
                String key = entry.getKey();
                System.out.println("2. " + entry);
                List<ItemBoughtDto> value3 = entry.getValue();
                Map<Long, List<ItemBoughtDto>> linkedHashMap3 = new LinkedHashMap<>();
                for (ItemBoughtDto itemBoughtDto2 : value3) {
                    // Same precedence as the first pass; for unknown items both ids are null, so
                    // they all share one null key.
                    Long l = itemBoughtDto2.getLoyaltyProductId();
                    if (l == null) {
                        l = itemBoughtDto2.getPromotionId();
                    }
                    List<ItemBoughtDto> list = linkedHashMap3.get(l);
                    if (list == null) {
                        list = new ArrayList<>();
                        linkedHashMap3.put(l, list);
                    }
                    list.add(itemBoughtDto2);
                }
                Map<Long, Integer> linkedHashMap4 = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(linkedHashMap3.size()));
                for (Map.Entry<Long, List<ItemBoughtDto>> entry2 : linkedHashMap3.entrySet()) {
                    // Example: items product 7, product 7, promotion 3 yield product={7=2} and
                    // promotion={3=1}.
                    linkedHashMap4.put(entry2.getKey(), new Integer(entry2.getValue().size()));
                }
                System.out.println("3. " + linkedHashMap4);
                linkedHashMap2.put(key, linkedHashMap4);
            }
            System.out.println("4. " + linkedHashMap2);
            return linkedHashMap2;
        }
        return null;
    }
}
