/*
 * Keeps the suspended state of ServiceUserMapper.mapAs between its suspension points. label
 * selects where to resume, and result receives the awaited value. L$0 and L$1 save the DTO and the
 * participant role, and the remaining fields keep strings, two coordinates, a list, an int and a
 * float. invokeSuspend re-enters mapAs with both inputs null, because they are read back from the
 * saved fields.
 */
package app.orders.mapping;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.order.ServiceProviderUserDto;

/* compiled from: ServiceProviderUserMapper.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.order.ServiceProviderUserMapper", f = "ServiceProviderUserMapper.kt", l = {28, 48}, m = "mapAs", v = 1)
public final class ServiceProviderUserMapAsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ServiceProviderUserDto L$0;
    public DeliveryInfo.ParticipantRole L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public Double L$7;
    public Double L$8;
    public List L$9;
    public Object L$10;
    public int I$0;
    public float F$0;
    public final ServiceUserMapper this$0;

    public ServiceProviderUserMapAsContinuation(ServiceUserMapper serviceUserMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = serviceUserMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags resumption so mapAs reuses this object instead of creating a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapAs(null, null, this);
    }
}
