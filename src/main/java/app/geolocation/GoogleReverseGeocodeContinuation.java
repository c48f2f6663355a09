/*
 * Resume state for the static GeolocationService.googleReverseGeocode. invokeSuspend stores the
 * resumed value, flags label, then calls the method again with the owning service, null and this
 * object.
 */
package app.geolocation;

import au.ContinuationImpl;
import au.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.addresses.domain.GeolocationService", f = "GeolocationService.kt", l = {268, 469, 468, 481, 480}, m = "googleReverseGeocode", v = 1)
public final class GoogleReverseGeocodeContinuation extends ContinuationImpl {
    public q80.h_2.a_2 L$0;
    public GoogleReverseGeocodeContinuation L$1;
    public r70.b_2 L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    // Its lower bits tell which suspension point to resume at, and the L$ and I$ slots above carry
    // that point's values.
    public int label;
    public Object result;
    public final GeolocationService this$0;

    public GoogleReverseGeocodeContinuation(GeolocationService geolocationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = geolocationService;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GeolocationService.googleReverseGeocode(this.this$0, null, this);
    }
}
