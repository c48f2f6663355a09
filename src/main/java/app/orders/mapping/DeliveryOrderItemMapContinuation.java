/*
 * Keeps the suspended state of the item map call on CartItemBo between suspension points. label
 * says where to resume, result carries the awaited value, and the L$, I$ and J$ fields hold the
 * source DTO and the strings, numbers and objects computed before the suspension. invokeSuspend
 * re-enters map with null, since the input is read back from L$0.
 */
package app.orders.mapping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.order.DeliveryOrderItemDto;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.order.DeliveryOrderItemDtoOrderItemBoMapper", f = "DeliveryOrderItemDtoOrderItemBoMapper.kt", l = {31, 35, 36, 42}, m = "map", v = 1)
public final class DeliveryOrderItemMapContinuation extends ContinuationImpl {
    public int I$4;
    public int I$5;
    public Object result;
    public int label;
    public DeliveryOrderItemDto L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public String L$6;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public final CartItemBo this$0;

    public DeliveryOrderItemMapContinuation(CartItemBo cartItemBo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cartItemBo;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags resumption so map keeps using this object rather than allocating another one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.map(null, this);
    }
}
