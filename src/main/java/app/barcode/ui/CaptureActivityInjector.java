/*
 * Contract that the activity component is cast to, so it can inject dependencies into a
 * CustomCaptureActivity.
 */
package app.barcode.ui;

import ro.ixnenia.bringo.barcode.presentation.CustomCaptureActivity;

public interface CaptureActivityInjector {
    void inject(CustomCaptureActivity activity);
}
