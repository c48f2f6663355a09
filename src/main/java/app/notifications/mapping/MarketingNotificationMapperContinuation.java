/*
 * Keeps the state of a suspended call to MarketingNotificationMapper.map. Its fields carry the
 * locals of map, and label carries the point to resume at. When resumed, invokeSuspend records the
 * value in result and hands this object back to map, which continues from there.
 */
package app.notifications.mapping;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotificationDto;
import ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotificationMapper;

/**
 * Continuation that holds the state of the suspending map function of
 * {@link MarketingNotificationMapper}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotificationDtoMarketingNotificationMapper", f = "MarketingNotificationDtoMarketingNotificationMapper.kt", l = {24,
        27, 35}, m = "map", v = 1)
public final class MarketingNotificationMapperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Locals of map that survive suspension: the DTO, a long, a translation, an iterator, two
    // strings and further values.
    public MarketingNotificationDto L$0;
    public long J$0;
    public MarketingNotificationDto.Translation L$1;
    public Iterator L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public String L$6;
    public int I$0;
    public Object result;

    public int label;
    public final MarketingNotificationMapper this$0;

    public MarketingNotificationMapperContinuation(MarketingNotificationMapper marketingNotificationMapper, kotlin.coroutines.jvm.internal.ContinuationImpl marketingNotificationMapperContinuation) {
        super(marketingNotificationMapperContinuation);
        this.this$0 = marketingNotificationMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resuming; the lower bits keep the saved resume
        // point.
        this.label |= Integer.MIN_VALUE;
        // The input is null, so map has to rely on the values stored in these fields.
        return this.this$0.map(null, this);
    }
}
