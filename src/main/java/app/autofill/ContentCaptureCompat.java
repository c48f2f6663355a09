/*
 * Wraps View calls in API-level checks: reading a view's autofill id as an AutofillIdCompat,
 * reading its content-capture session, and marking it important for content capture.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import androidx.core.view.autofill.AutofillIdCompat;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureCompat {
    /**
     * Returns null below API 26, where views have no autofill id, so callers that need the id must
     * handle null.
     */
    public static final AutofillIdCompat toAutofillHolder(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return AutofillIdCompat.toAutofillIdCompat(Api26Impl.getAutofillId(view));
        }
        return null;
    }

    public static final class Api26Impl {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }

    public static final class Api29Impl {
        public static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    public static final class Api28Impl {
        public static void setImportantForContentCapture(View view) {
            // Does nothing below API 30. From API 30 on, 1 is the platform's "yes" value for
            // content-capture importance.
            if (Build.VERSION.SDK_INT >= 30) {
                view.setImportantForContentCapture(1);
            }
        }
    }
}
