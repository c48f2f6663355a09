/*
 * Composable slot whose output depends on kind. The String constructor selects kind 0, which draws
 * a RemoteImage of that source. The Function1 constructor selects kind 1, which draws
 * EventHandlerContent with the handler. payload holds the String or the Function1 that matches.
 */
package app.orders.cart;

import handlers.EventHandlerContentKt;

import image.RemoteImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlagsUpdater;

public final class LabelOrActionContent implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The int argument is ignored and kind is always set to 1, so this constructor always selects
     * the event-handler branch.
     */
    public LabelOrActionContent(int unused, Function1 payload) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0:
                // The cast holds only because kind 0 is set solely by the String constructor.
                String imageSource = (String) this.payload;
                androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                if (composer.E(changed & 1, (changed & 3) != 2)) {
                    RemoteImageKt.RemoteImage(imageSource, null,
                            androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_2.b,
                            4), 40), 30), null, null, composer, 432, 2040);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 reaches this branch, and the event-handler constructor sets
            // exactly 1.
            default:
                Function1 onEvent = (Function1) this.payload;
                androidx.compose.runtime.a_2 eventComposer = (androidx.compose.runtime.a_2) rawComposer;
                ((Integer) rawChanged).getClass();
                // Starting from 1 forces EventHandlerContent to run, and the caller's changed
                // value is read only for its null check.
                int flags = ChangedFlagsUpdater.updateChangedFlags(1);
                EventHandlerContentKt.EventHandlerContent(onEvent, eventComposer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the image branch, kind 0, with the string as the image source.
     */
    public LabelOrActionContent(String payload) {
        this.kind = 0;
        this.payload = payload;
    }
}
