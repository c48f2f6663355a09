/*
 * Resume state for GeolocationService.searchAddresses. label marks where it stopped, result holds
 * the value it resumes with, and invokeSuspend re-enters it with null arguments and this object.
 */
package app.geolocation;

import au.ContinuationImpl;
import au.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.addresses.domain.GeolocationService", f = "GeolocationService.kt", l = {292}, m = "fetchPlacesPredictions", v = 1)
public final class FetchPlacesPredictionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GeolocationService this$0;

    public FetchPlacesPredictionsContinuation(GeolocationService geolocationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = geolocationService;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Saved before the call below so the value is in place when searchAddresses is re-entered.
        this.result = obj;
        // This sign bit tells searchAddresses that it is resuming with this continuation
        // rather than being newly called.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAddresses(null, null, this);
    }
}
