/*
 * Keeps the suspended state of DeliveryOrderMapper.map between its suspension points. label tells
 * map which step to resume at, and result receives the value the awaited call produced. The L$, I$
 * and J$ fields hold the locals that must survive a suspension: the source DTO, payments, dates,
 * shipping slot, items, owner, coordinates and delivery participants. On resumption, invokeSuspend
 * stores the result and re-enters map with this object, passing null for the DTO, which map then
 * reads back from the saved state.
 */
package app.orders.mapping;

import app.cart.mapping.OrderPayment;

import com.google.android.gms.maps.model.LatLng;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo;
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderDto;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.order.DeliveryOrderDtoOrderBoMapper", f = "DeliveryOrderDtoOrderBoMapper.kt", l = {97, 119, 155, 160, 164}, m = "map", v = 1)
public final class DeliveryOrderDtoMapContinuation extends ContinuationImpl {
    public Object L$13;
    public Object L$14;
    public Object L$15;
    public String L$16;
    public Object L$17;
    public Object L$18;
    public String L$19;
    public ShippingSlotBo L$20;
    public List L$21;
    public CartOwner L$22;
    public LatLng L$23;
    public DeliveryInfo L$24;
    public DeliveryInfo L$25;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public DeliveryOrderDto L$0;
    public OrderPayment L$1;
    public OrderPayment L$2;
    public Long L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public ZonedDateTime L$8;
    public ZonedDateTime L$9;
    public ZonedDateTime L$10;
    public Object L$11;
    public Integer L$12;
    public final DeliveryOrderMapper this$0;

    public DeliveryOrderDtoMapContinuation(DeliveryOrderMapper deliveryOrderMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryOrderMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this object as already in use, so map reuses it instead of wrapping a
        // new continuation; map clears the bit before dispatching on label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.map(null, this);
    }
}
