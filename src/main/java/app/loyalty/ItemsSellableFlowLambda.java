/*
 * Filters sellable items against the list of stores, as a three-argument suspend lambda: invoke
 * copies both lists into a fresh instance and runs invokeSuspend at once. The result keeps the
 * source order and holds each item that passes the rule stated in the loop comment. A null item
 * list gives null; a null store list is treated like an empty one.
 */
package app.loyalty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.loyalty.bo.ItemSellableBo;
import app.loyalty.bo.LoyaltyVendorBo;
import app.stores.data.StoreInfo;
import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.BenefitsViewModel$itemsSellableFlow$1", f = "BenefitsViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ItemsSellableFlowLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public List items;
    public List stores;

    public ItemsSellableFlowLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object list, Object list2, Object continuation) {
        List value = (List) list;
        List value2 = (List) list2;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        ItemsSellableFlowLambda lambda = new ItemsSellableFlowLambda(3, cont);
        lambda.items = value;
        lambda.stores = value2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable value = items;
        List list = stores;
        kotlin.ResultKt.throwOnFailure(obj);
        if (value != null) {
            ArrayList newList = new ArrayList<>();
            // Keeps items without a vendor, or whose vendor is one of the given stores
            outer:
            for (Object next : value) {
                ItemSellableBo item = (ItemSellableBo) next;
                LoyaltyVendorBo vendor = item.getVendor();
                Long vendorId = vendor != null ? new Long(vendor.getId()) : null;
                if (vendorId != null) {
                    // With no stores, any item that has a vendor is dropped, while items without a
                    // vendor still pass.
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = list.iterator();
                    // Linear scan for a store whose id equals the vendor id; running out of stores
                    // skips the item via continue outer.
                    do {
                        if (!iterator.hasNext()) {
                            continue outer;
                        }
                    } while (((StoreInfo) iterator.next()).getId() != item.getVendor().getId());
                }
                // Example: stores with ids 4 and 9 keep items of vendor 9 and items with no
                // vendor, and drop items of vendor 5.
                newList.add(next);
            }
            return newList;
        }
        return null;
    }
}
