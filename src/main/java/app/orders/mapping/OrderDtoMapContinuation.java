/*
 * Keeps the suspended state of OrderMapper.map between its suspension points. label selects the
 * step to resume at, and result receives the awaited value. The L$, I$, J$ and Z$ fields hold the
 * locals that must outlive a suspension, among them the order DTO, the payments, the store DTO,
 * strings, dates, counts, coordinates, a list and two flags. On resumption, invokeSuspend
 * re-enters map with this object and a null order, which map restores from L$0.
 */
package app.orders.mapping;

import app.cart.mapping.OrderPayment;

import com.google.android.gms.maps.model.LatLng;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.order.OrderDto;
import ro.ixnenia.bringo.orders.data.order.OrderStoreDto;

/* compiled from: OrderDtoOrderBoMapper.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.order.OrderDtoOrderBoMapper", f = "OrderDtoOrderBoMapper.kt", l = {49, 55, 121, 130, 151, 159, 189, 248, 248, 251}, m = "map", v = 1)
public final class OrderDtoMapContinuation extends ContinuationImpl {
    public Object L$13;
    public String L$14;
    public Object L$15;
    public Object L$16;
    public Object L$17;
    public Object L$18;
    public Object L$19;
    public Object L$20;
    public Object L$21;
    public Object L$22;
    public LatLng L$23;
    public List L$24;
    public Object L$25;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public long J$0;
    public long J$1;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public OrderDto L$0;
    public OrderPayment L$1;
    public int label;
    public OrderPayment L$2;
    public OrderStoreDto L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public String L$8;
    public ZonedDateTime L$9;
    public Integer L$10;
    public Integer L$11;
    public Object L$12;
    public final OrderMapper this$0;

    public OrderDtoMapContinuation(OrderMapper orderMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // With the sign bit set, map recognises this object as its own continuation and reuses it,
        // clearing the bit before it dispatches on label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.map(null, this);
    }
}
