/*
 * Click action that does nothing while ActivityUtils reports the context as blocked. Otherwise it
 * cancels the optional cancelable and then sends the change-address navigation event to onDismiss.
 */
package app.store.ui;

import android.content.Context;

import app.util3.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import platform.Cancelable;

public final class DismissAction implements Function0 {
    public final Context context;
    public final Cancelable cancelable;
    public final Function1 onDismiss;

    public DismissAction(Context context, Cancelable cancelable, Function1 onDismiss) {
        this.context = context;
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // When the context is blocked, neither the cancel nor the event happens.
        if (!ActivityUtils.isBlocked(this.context)) {
            Cancelable cancelable = this.cancelable;
            if (cancelable != null) {
                // The cancel runs before the event, so it has already been issued when onDismiss
                // runs.
                cancelable.cancel();
            }
            this.onDismiss.invoke(NavigationEvent.ChangeAddress.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
