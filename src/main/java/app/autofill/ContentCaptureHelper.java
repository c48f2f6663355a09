/*
 * Forwards content-capture events for a host view and its virtual children to a
 * ContentCaptureSession. Every method does nothing, or returns null, below API 29. Virtual ids are
 * built relative to the host view's own autofill id, which is fetched through
 * ContentCaptureCompat. So newAutofillId and notifyViewsDisappeared need the host view to have an
 * id.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import androidx.core.view.autofill.AutofillIdCompat;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureHelper {
    /**
     * Held as Object and cast back to ContentCaptureSession inside each API 29 branch.
     */
    public final Object session;
    public final View view;

    public ContentCaptureHelper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final android.view.autofill.AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession Api29Impl = ((ContentCaptureSession) this.session);
            AutofillIdCompat holder = ContentCaptureCompat.toAutofillHolder(this.view);
            // Throws NullPointerException when the host view yields no autofill id, rather than
            // passing null on.
            Objects.requireNonNull(holder);
            // The result names virtual child virtualId under the host view's id.
            return Api29Impl.newAutofillId(AutofillIds.toAutofillId(holder.toAutofillId()), virtualId);
        }
        return null;
    }

    /**
     * Wraps the session's new ViewStructure in a ViewStructureHolder. parentId is used as given
     * and is not taken from the host view.
     */
    public final ViewStructureHolder newVirtualViewStructure2(android.view.autofill.AutofillId parentId, long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new ViewStructureHolder(((ContentCaptureSession) this.session).newVirtualViewStructure(parentId, virtualId));
        }
        return null;
    }

    public final void notifyViewAppeared2(android.view.ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared2(android.view.autofill.AutofillId id) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewDisappeared(id);
        }
    }

    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession Api29Impl = ((ContentCaptureSession) this.session);
            AutofillIdCompat holder = ContentCaptureCompat.toAutofillHolder(this.view);
            Objects.requireNonNull(holder);
            // Reports a single virtual id, Long.MIN_VALUE, under the host view's id as gone.
            Api29Impl.notifyViewsDisappeared(AutofillIds.toAutofillId(holder.toAutofillId()), new long[]{Long.MIN_VALUE});
        }
    }

    public final void notifyViewTextChanged2(android.view.autofill.AutofillId id, String text) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewTextChanged(id, text);
        }
    }
}
