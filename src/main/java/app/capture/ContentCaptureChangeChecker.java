/*
 * Runs only when the owning session reports pending changes. It then calls measureAndLayout(true)
 * on the session's view and scans the session's visible ids. For each visible id missing from the
 * cached ids, it queues a VIEW_DISAPPEAR event and signals changeSignal. It then sends appear
 * events from the semantics root against savedRoot, updates the cache, flushes events and clears
 * sendPending. The whole pass, after the early return, runs inside the
 * "ContentCapture:changeChecker" trace section.
 */
package app.capture;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;

import collection.ScatterSet;

import kotlin.Unit;

public final class ContentCaptureChangeChecker implements Runnable {
    public final ContentCaptureSession owner;

    public ContentCaptureChangeChecker(ContentCaptureSession contentCaptureSession) {
        this.owner = contentCaptureSession;
    }

    @Override
    public final void run() {
        final ContentCaptureSession owner = this.owner;
        boolean pending = owner.hasPendingChanges();
        AndroidComposeView view = owner.view;
        // Returns before opening any trace section, so a run with nothing pending costs only the
        // check.
        if (!pending) {
            return;
        }
        Trace.beginSection("ContentCapture:changeChecker");
        try {
            view.measureAndLayout(true);
            ScatterSet visibleIds = owner.visibleIds;
            int[] elements = visibleIds.elements;
            long[] metadata = visibleIds.metadata;
            // Each metadata long covers eight slots, and the scan stops at lastIndex. With a
            // metadata array of length 3, lastIndex is 1 and groups 0 and 1 are read. A length
            // below 2 skips the scan.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                // walks the occupied slots of the id set, eight metadata bytes per group
                while (true) {
                    long slots = metadata[group];
                    // The constant on the right equals 0x8080808080808080L. The test is therefore
                    // false, and the group skipped, only when every byte has its high bit set and
                    // its low bit clear.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // For groups before lastIndex, group - lastIndex is negative, its
                        // complement is non-negative, and the shift gives 0, so the count is 8. At
                        // lastIndex the shift gives 1, so only 7 slots are read.
                        int slotCount = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A low byte under 128 has its high bit clear, which marks the slot as
                            // holding an id.
                            if ((0xffL & slots) < 128L) {
                                int id = elements[(group << 3) + slot];
                                if (!owner.getCachedIds().contains(id)) {
                                    owner.pendingEvents.add(new ContentCaptureEvent(id, owner.timestamp, EventType.VIEW_DISAPPEAR, null));
                                    owner.changeSignal.signal(Unit.INSTANCE);
                                }
                            }
                            // Shifting by 8 brings the next slot's metadata byte into the low
                            // position for the next test.
                            slots >>= 8;
                        }
                        // Only the group at lastIndex yields a count other than 8, so this ends
                        // the scan there.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
            Trace.beginSection("ContentCapture:sendAppearEvents");
            try {
                owner.sendAppearEvents(view.getSemanticsOwner().a(), owner.savedRoot);
                Unit unit = Unit.INSTANCE;
            } finally {
                Trace.endSection();
            }
            // Runs after both event passes. Then the queued events are flushed and sendPending is
            // cleared.
            owner.updateCache(owner.getCachedIds());
            owner.flushEvents();
            owner.sendPending = false;
        } finally {
            Trace.endSection();
        }
    }
}
