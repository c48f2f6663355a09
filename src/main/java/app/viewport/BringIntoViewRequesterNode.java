/*
 * Computes the rect that a bring-into-view request should target and starts the request as a
 * BringIntoViewJob. E records that the node has been placed, and calculateRect turns bounds from a
 * provider into a rect or null. h1 wraps that computation in a RectRequestLambda and hands it to
 * the job through n0_2.c.
 */
package app.viewport;

import androidx.compose.ui.node.o_2;

import app.scrolling.k0_2;

import timeout.n0_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import x2.r_2;

import z2.h_2;
import z2.x_2;

public final class BringIntoViewRequesterNode extends androidx.compose.ui.e_2.c_2 implements e3.a_2, x_2 {
    @NotNull
    public k0_2 coordinates;
    /**
     * Stays false until E runs, and calculateRect returns null while it is false.
     */
    public boolean placed;

    public static final f2.f_2 calculateRect(BringIntoViewRequesterNode node, o_2 coordinates, e3.b_2 boundsProvider) {
        if (!(node.w && node.placed))
            return null;

        o_2 itemViewCoordinates = h_2.e(node);

        if (!coordinates.q1().w) coordinates = null;
        if (coordinates == null)
            return null;

        f2.f_2 focusBounds = (f2.f_2) boundsProvider.invoke();
        if (focusBounds == null) {
            return null;
        } else {
            return focusBounds.h(itemViewCoordinates.o(coordinates, false).c());
        }
    }

    @Override
    public final void E(@NotNull r_2 coordinates) {
        placed = true;
    }

    @Override
    public final boolean U1() {
        return false;
    }

    @Override
    public final Object h1(@NotNull o_2 coordinates, @NotNull e3.b_2 boundsProvider, @NotNull au.d_2 childJob) {
        RectRequestLambda rect = new RectRequestLambda(this, coordinates, boundsProvider);
        var b = new BringIntoViewJob(this, coordinates, boundsProvider, rect, null);

        var x = n0_2.c(b, childJob);
        // A COROUTINE_SUSPENDED result from n0_2.c is returned as is; any other result is replaced
        // by Unit.
        if (x == zt.a_2.COROUTINE_SUSPENDED) return x;

        return Unit.INSTANCE;
    }
}
