package app.barcode.ui;

import host.HostContext;

import app.events.ChangeListener;

import ro.ixnenia.bringo.barcode.presentation.CustomCaptureActivity;

public final class ActivityInjectionListener implements ChangeListener {

    public final BaseCaptureActivity activity;

    public ActivityInjectionListener(BaseCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(HostContext context) {
        // The flag is set before injecting, so later change notifications do nothing. The cast
        // requires a CustomCaptureActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((CaptureActivityInjector) activity.component()).inject((CustomCaptureActivity) activity);
        }
    }
}
