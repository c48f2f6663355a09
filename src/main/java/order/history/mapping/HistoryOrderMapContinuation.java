/*
 * Stores the progress of a suspended HistoryOrderMapper.map call: the history order, its item
 * lists, the partly built order, dates, names, status, cart owner and numeric counters. label
 * holds the resume point and result the value delivered when the suspension ends. invokeSuspend
 * starts the path back by calling map with this continuation.
 */
package order.history.mapping;

import app.orders.mapping.CartOwner;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDto;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDtoOrderDtoMapper", f = "HistoryOrderDtoOrderDtoMapper.kt", l = {40, 84, 119}, m = "map", v = 1)
public final class HistoryOrderMapContinuation extends ContinuationImpl {
    public int savedIndex;
    public int savedCount;
    public int savedOffset;
    public int savedLimit;
    public int savedTotal;
    public int savedFlags;
    public long savedStart;
    public long savedEnd;
    public double savedRatio;
    public Object result;
    // The resume point of map; its top bit is set only while a resumption is in progress.
    public int label;
    public HistoryOrderDto historyOrder;
    public List items;
    public List mappedItems;
    public Object orderDto;
    public String customerName;
    public Object mappedOrder;
    public ZonedDateTime orderDate;
    public Object savedValue;
    public Object savedElement;
    public String orderStatus;
    public Serializable savedSerializable;
    public String itemName;
    public CartOwner cartOwner;
    public final HistoryOrderMapper this$0;

    public HistoryOrderMapContinuation(HistoryOrderMapper historyOrderMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = historyOrderMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The null order argument is not used when resuming, because map takes its saved values
        // from this object's fields. The sign bit set just above is what tells map it is being
        // resumed, e.g. label 1 arrives as 0x80000001.
        return this.this$0.map(null, this);
    }
}
