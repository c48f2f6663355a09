/*
 * Computes the target rect for a bring-into-view request from the captured requester, coordinates
 * and bounds provider. It returns null whenever calculateRect does.
 */
package app.viewport;

import androidx.compose.ui.node.o_2;

import app.scrolling.k0_2;

import f0.d_2;

import kotlin.jvm.functions.Function0;

import app.density.n_2;

public final class RectRequestLambda implements Function0 {
    public final BringIntoViewRequesterNode requester;
    public final o_2 coordinates;
    public final e3.b_2 boundsProvider;

    public RectRequestLambda(BringIntoViewRequesterNode requester, o_2 coordinates, e3.b_2 boundsProvider) {
        this.requester = requester;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public final Object invoke() {
        BringIntoViewRequesterNode node = requester;
        o_2 coordinates = this.coordinates;
        e3.b_2 searchBarFocusedState = boundsProvider;
        f2.f_2 rect = BringIntoViewRequesterNode.calculateRect(node, coordinates, searchBarFocusedState);
        k0_2 hasNonEmptyOptionsSelection;
        if (rect != null) {
            hasNonEmptyOptionsSelection = requester.coordinates;
            if (n_2.b(hasNonEmptyOptionsSelection.I, 0L))
                d_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
            var proposedTopLeft = hasNonEmptyOptionsSelection.j2(rect, hasNonEmptyOptionsSelection.I);
            // The XOR changes only bits 63 and 31, the sign bit of each 32-bit half, so a packed
            // (3f, 5f) offset becomes (-3f, -5f) before h is applied to rect.
            return rect.h(proposedTopLeft ^ 0x8000000080000000L); // Flip the sign of both packed float components of the offset.
        }

        return null;
    }
}
