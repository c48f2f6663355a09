/*
 * Keeps the state of a suspended call to FavoriteProductsMarketingNotificationMapper.map. Its
 * public fields hold the locals of map, and label holds its resume point. On resumption,
 * invokeSuspend saves the delivered value in result and calls map again with this object so map
 * can carry on from the saved point.
 */
package app.notifications.mapping;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.stores.fcm.marketing.FavoriteProductsMarketingNotificationDto;
import ro.ixnenia.bringo.stores.fcm.marketing.FavoriteProductsMarketingNotificationMapper;

/**
 * Continuation that holds the state of the suspending map function of
 * {@link FavoriteProductsMarketingNotificationMapper}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.stores.fcm.marketing.FavoriteProductsMarketingNotificationDtoFavoriteProductsMarketingNotificationMapper", f = "FavoriteProductsMarketingNotificationDtoFavoriteProductsMarketingNotificationMapper.kt", l = {27,
        30, 38, 47}, m = "map", v = 1)
public final class FavoriteProductsMapperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Locals of map kept across suspensions: the DTO, a long, a translation, an iterator, a string
    // and further values.
    public FavoriteProductsMarketingNotificationDto L$0;
    public long J$0;
    public FavoriteProductsMarketingNotificationDto.Translation L$1;
    public Iterator L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public Object L$6;
    public int I$0;
    public Object result;

    public int label;
    public final FavoriteProductsMarketingNotificationMapper this$0;

    public FavoriteProductsMapperContinuation(FavoriteProductsMarketingNotificationMapper favoriteProductsMarketingNotificationMapper, kotlin.coroutines.jvm.internal.ContinuationImpl favoriteProductsMapperContinuation) {
        super(favoriteProductsMapperContinuation);
        this.this$0 = favoriteProductsMarketingNotificationMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as resuming and leaves the saved resume
        // point in the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the input, so resuming depends on what these fields already hold.
        return this.this$0.map(null, this);
    }
}
