package app.orders.mapping;

import image.ImageBo;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.order.OrderItemDto;
import ro.ixnenia.bringo.orders.data.order.ProductVariantDto;

/* compiled from: OrderItemDtoOrderItemBoMapper.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.order.OrderItemDtoOrderItemBoMapper", f = "OrderItemDtoOrderItemBoMapper.kt", l = {33, 39, 55, 81}, m = "map", v = 1)
public final class OrderItemMapContinuation extends ContinuationImpl {
    // Saved state for resuming mapItem. L$, Z$, J$ and I$ fields hold locals kept across
    // suspensions, and label selects the resume point.
    public String L$13;
    public String L$14;
    public String L$15;
    public LinkedHashMap L$16;
    public String L$17;
    public Object L$18;
    public boolean Z$0;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public int I$8;
    public Object result;
    public int label;
    public OrderItemDto L$0;
    public ProductVariantDto L$1;
    public String L$2;
    public Long L$3;
    public String L$4;
    public Long L$5;
    public String L$6;
    public String L$7;
    public String L$8;
    public String L$9;
    public String L$10;
    public String L$11;
    public ImageBo L$12;
    public final OrderItemMapper this$0;

    public OrderItemMapContinuation(OrderItemMapper orderItemMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderItemMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so mapItem reuses this object instead of allocating
        // another.
        this.label |= Integer.MIN_VALUE;
        // Both the null and the false arguments are ignored on resumption; the real inputs come
        // back from the saved fields.
        return this.this$0.mapItem(null, false, this);
    }
}
