/*
 * Links this node with the requests of its responder when that responder is a
 * BringIntoViewRequests; any other responder is left untouched.
 */
package app.viewport;

import org.jetbrains.annotations.NotNull;

public final class BringIntoViewResponderNode extends androidx.compose.ui.e_2.c_2 {
    @NotNull
    public BringIntoViewResponder responder;

    @Override
    public final boolean U1() {
        return false;
    }

    @Override
    public final void X1() {
        BringIntoViewResponder obj = responder;

        // Both checks test the same local, so m and then d run together or not at all. Y1 calls
        // only m.
        if ( obj instanceof BringIntoViewRequests) {
            final var x = ((BringIntoViewRequests) obj).requests;
            x.m(this);
        }

        if (obj instanceof BringIntoViewRequests) {
            final var x = ((BringIntoViewRequests) obj).requests;
            x.d(this);
        }
        responder = obj;
    }

    @Override
    public final void Y1() {
        var x = responder;
        if (x instanceof BringIntoViewRequests) {
            ((BringIntoViewRequests) x).requests.m(this);
        }
    }
}
