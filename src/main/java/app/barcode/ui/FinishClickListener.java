/*
 * Click listener that closes the held CustomCaptureActivity. Any view it is set on ends the
 * capture screen when tapped.
 */
package app.barcode.ui;

import android.view.View;

import ro.ixnenia.bringo.barcode.presentation.CustomCaptureActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final CustomCaptureActivity activity;

    public FinishClickListener(CustomCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
