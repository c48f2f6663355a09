/*
 * Sends a removal-style item operation for every selected id that matches an item of the order.
 * For each key of the selected-id map, it searches the order's items for the first with that id. A
 * match is reported to the callback as a CartAction.ItemOperation and its id is then removed from
 * the map. Ids with no matching item are neither reported nor removed. Example: keys {5, 9} and
 * item ids {9} send one operation for 9, and only 5 stays selected.
 */
package app.orders.ui;

import java.util.Iterator;

import app.collections.CampaignIndexMap;
import app.collections.LongIterator;
import app.collections.LongIteratorNext;
import app.orders.data.CartViewState;
import app.orders.mapping.OrderBo;
import app.orders.mapping.OrderItemBoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveSelectedAction implements Function0 {
    public final CampaignIndexMap $selectedIds;
    public final OrderBo $ticket;
    public final Function1 $onResult;
    public final CartViewState $ticketSummary;

    public RemoveSelectedAction(CartViewState cartViewState, OrderBo orderBo, Function1 function1, CampaignIndexMap selectedIds) {
        this.$selectedIds = selectedIds;
        this.$ticket = orderBo;
        this.$onResult = function1;
        this.$ticketSummary = cartViewState;
    }

    @Override
    public final Object invoke() {
        CampaignIndexMap campaignIndexMap = this.$selectedIds;
        // Keys are read from the same map that later removals change.
        Iterator longIteratorIterator = campaignIndexMap.keys.iterator();
        while (((LongIterator) longIteratorIterator).hasNext()) {
            // Each key is unboxed from a Number to a long so it can be compared with item ids.
            long jLongValue = ((Number) ((LongIteratorNext) longIteratorIterator).next()).longValue();
            Iterator<OrderItemBoImpl> it = this.$ticket.items.iterator();
            Object next;
            // Linear search: next ends as the first item whose id equals the key, or null if none
            // does.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((OrderItemBoImpl) next).id == jLongValue) {
                    break;
                }
            }
            OrderItemBoImpl orderItemBoImpl = (OrderItemBoImpl) next;
            // With no match, the id stays in the map and nothing is sent.
            if (orderItemBoImpl != null) {
                // The operation carries the cart's activeCartId, the boxed item id, the item's
                // model, 0, its note and its configuration.
                CartAction.ItemOperation itemOperation = new CartAction.ItemOperation(this.$ticketSummary.activeCartId, Long.valueOf(orderItemBoImpl.id), orderItemBoImpl.toModel(), 0, orderItemBoImpl.note, orderItemBoImpl.configuration, 64);
                this.$onResult.invoke(itemOperation);
                Unit unit = Unit.INSTANCE;
                // The id is removed only after the callback returns, so a callback that throws
                // leaves it selected.
                campaignIndexMap.remove(Long.valueOf(jLongValue));
            }
        }
        return Unit.INSTANCE;
    }
}
