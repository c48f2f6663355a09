/*
 * Suspend lambda that narrows a list of LoyaltyCard objects to those whose names match the current
 * cart entry, comparing ignoring case against the titles of the store's items and then the store's
 * own name. invoke builds a fresh instance per call holding the list and the OrderReference, then
 * runs invokeSuspend. invokeSuspend returns a new ArrayList in input order and never suspends.
 */
package app.orders.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.loyalty.LoyaltyCard;
import app.orders.mapping.OrderItem;
import app.orders.mapping.OrderReference;
import app.orders.mapping.OrderStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CheckoutViewModel$loyaltyCards$2", f = "CheckoutViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class LoyaltyCardsFilter extends SuspendLambda implements Function3 {
    public List items;
    public OrderReference cartEntry;

    public LoyaltyCardsFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object list, Object orderReference, Object continuation) {
        LoyaltyCardsFilter filter = new LoyaltyCardsFilter(3, (Continuation) continuation);
        filter.items = (List) list;
        filter.cartEntry = (OrderReference) orderReference;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable items = this.items;
        OrderReference cartEntry = this.cartEntry;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList filtered = new ArrayList<>();
        // Each element is cast to LoyaltyCard, so a list holding any other type throws
        // ClassCastException.
        for (Object next : items) {
            LoyaltyCard loyaltyCard = (LoyaltyCard) next;
            // A card is kept when a store item matches its name, otherwise when the store itself does
            included: {
                noItemMatch: {
                    // A null entry, a null store, or a null or empty item list skips the item test
                    // and falls through to the store-name test. cartEntry.cart itself is
                    // dereferenced without a null check.
                    if (cartEntry != null) {
                        OrderStore store = cartEntry.cart.store;
                        if (store != null) {
                            List<OrderItem> children = store.children;
                            if (children != null && !children.isEmpty()) {
                                Iterator<OrderItem> iterator = children.iterator();
                                do {
                                    // Exhausting the items without a title match breaks out to the
                                    // store-name test; the first match ends the scan.
                                    if (!iterator.hasNext()) {
                                        break noItemMatch;
                                    }
                                } while (!StringsKt.equals(iterator.next().title, loyaltyCard.name, true));
                                break included;
                            }
                        }
                    }
                }
                String cardName = loyaltyCard.name;
                OrderStore store;
                String storeName;
                if (cartEntry != null && (store = cartEntry.cart.store) != null) {
                    storeName = store.name;
                } else {
                    storeName = null;
                }
                // Null names compare equal, so when there is no store, a card with a null name is
                // kept. For example, card "Fresh" with store "FRESH" and no matching item is kept,
                // while store "Deli" drops it.
                if (!StringsKt.equals(cardName, storeName, true)) {
                    continue;
                }
            }
            filtered.add(next);
        }
        return filtered;
    }
}
