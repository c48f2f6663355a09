/*
 * Injects the capture activity's dependencies when its context first becomes available. It casts
 * the activity's component to CaptureActivityInjector and passes the same activity in as a
 * CustomCaptureActivity.
 */
package app.barcode.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ro.ixnenia.bringo.barcode.presentation.CustomCaptureActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {

    public final BaseCaptureActivity activity;

    public ActivityInjectionListener(BaseCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The shared injected flag turns any later callback into a no-op, so inject runs at most
        // once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((CaptureActivityInjector) activity.generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<CustomCaptureActivity>unsafeCast(activity));
        }
    }
}
