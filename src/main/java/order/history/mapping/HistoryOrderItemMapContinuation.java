/*
 * Holds the state of a suspended mapHistoryOrderItem call on HistoryOrderDtoOrderDtoMapper. The
 * public fields keep the item, ids, names and counters that must survive a suspension, label
 * records where to resume, and result receives the value the awaited call produced. On resumption
 * invokeSuspend re-enters mapHistoryOrderItem with this object.
 */
package order.history.mapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderItemDto;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDtoOrderDtoMapper", f = "HistoryOrderDtoOrderDtoMapper.kt", l = {134, 148, 160}, m = "mapHistoryOrderItem", v = 1)
public final class HistoryOrderItemMapContinuation extends ContinuationImpl {
    public int savedCount;
    public long quantity;
    public Object result;
    // Identifies the suspension point to resume from; the top bit is used separately as a resume
    // marker.
    public int label;
    public HistoryOrderItemDto historyItem;
    public Long productId;
    public String itemName;
    public Object itemSku;
    public String itemUnit;
    public String savedText;
    public String savedCode;
    public int savedIndex;
    public int savedPosition;
    public int savedSize;
    public int savedOffset;
    public int savedLimit;
    public int savedTotal;
    public final HistoryOrderDtoOrderDtoMapper this$0;

    public HistoryOrderItemMapContinuation(HistoryOrderDtoOrderDtoMapper historyOrderMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = historyOrderMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit lets the mapper tell a resumption from a fresh call; e.g. label 2
        // becomes 0x80000002, and the bit is removed again before the resume point is chosen.
        this.label |= 0x80000000;
        return this.this$0.mapHistoryOrderItem(null, null, this);
    }
}
