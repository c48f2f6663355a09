package app.geolocation;

import au.ContinuationImpl;
import au.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.addresses.domain.GeolocationService", f = "GeolocationService.kt", l = {316, 467, 466}, m = "fetchPlacesAddress", v = 1)
public final class FetchPlacesAddressContinuation extends ContinuationImpl {
    // The L$ and I$ fields keep the values geocodeAddress needs across suspension. Which ones
    // are valid depends on label.
    public q80.h_2.a_2 L$0;
    public FetchPlacesAddressContinuation L$1;
    public r70.b_2 L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public Object result;
    public final GeolocationService this$0;

    public FetchPlacesAddressContinuation(GeolocationService geolocationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = geolocationService;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption. geocodeAddress then continues from label
        // and result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.geocodeAddress(null, null, this);
    }
}
