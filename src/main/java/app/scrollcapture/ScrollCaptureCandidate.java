/*
 * Value holder that pairs a ScrollNode with its depth, its viewport bounds and an o_2 coordinates
 * object. toString lists all four in declaration order.
 */
package app.scrollcapture;

import androidx.compose.ui.node.o_2;

import app.density.Bounds;

import app.node.ScrollNode;

import org.jetbrains.annotations.NotNull;

public final class ScrollCaptureCandidate {
    @NotNull
    public final ScrollNode node;
    public final int depth;
    @NotNull
    public final Bounds viewportBoundsInWindow;
    @NotNull
    public final o_2 coordinates;

    /**
     * Stores the arguments as given. The NotNull annotations are not checked at runtime here, so a
     * null argument is not rejected.
     */
    public ScrollCaptureCandidate(@NotNull ScrollNode scrollNode, int i, @NotNull Bounds bounds, @NotNull o_2 nodeCoordinator) {
        this.node = scrollNode;
        this.depth = i;
        this.viewportBoundsInWindow = bounds;
        this.coordinates = nodeCoordinator;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
