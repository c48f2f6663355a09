/*
 * Carries the suspended state of OrderNotificationMapper.map between its suspension and its
 * resumption. The fields keep the notification, the loop iterator, the current item, its index and
 * the current name, so map can continue its loop where it stopped. The resumed value arrives in
 * result.
 */
package app.orders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationDto;
import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationMapper;

@DebugMetadata(
        c = "ro.ixnenia.bringo.orders.fcm.order.OrderNotificationDtoOrderNotificationMapper",
        f = "OrderNotificationDtoOrderNotificationMapper.kt",
        l = {20},
        m = "map",
        v = 1
)
public final class OrderNotificationMapContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public OrderNotificationDto notification;
    public Iterator iterator;
    public Object currentItem;
    public int index;
    public String currentName;
    public final OrderNotificationMapper mapper;

    public OrderNotificationMapContinuation(
            OrderNotificationMapper mapper,
            ContinuationImpl completion
    ) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the resumed value first, then sets the sign bit of labelState before re-entering
        // map with this object and a null notification. map's return value becomes the result of
        // this step.
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.mapper.map(null, this);
    }
}
