/*
 * Composable content lambda that draws a button whose click handler is a SignOutWorker built from
 * the held activity and sign-out launcher. The button content is ComposableSlots.bodySlot. The
 * handler object is reused between calls unless a composer check on either captured value returns
 * true or h returns Composer.Companion.a; only then is a new worker built and handed to G.
 */
package app.chat2;

import android.app.Activity;

import app.session.SignOutLauncher;

import app.ui.support.ButtonCompose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityContent implements Function2 {
    public final Activity activity;
    public final SignOutLauncher launcher;

    public ActivityContent(Activity activity, SignOutLauncher signOutLauncher) {
        this.activity = activity;
        this.launcher = signOutLauncher;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = (Integer) object2;
        // Bit 0 of the flags and whether bits 0–1 equal 2 are passed to E; for example, flags 2
        // give (0, false) and flags 1 give (1, true).
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            Activity activity = this.activity;
            boolean changed = composer.m(activity);
            SignOutLauncher signOutLauncher = this.launcher;
            // The non-short-circuit | makes sure the launcher check still runs when the activity
            // check already returned true.
            boolean bl = changed | composer.m(signOutLauncher);
            Object object3 = composer.h();
            if (bl || object3 == Composer.Companion.a) {
                object3 = new SignOutWorker(activity, signOutLauncher);
                composer.G(object3);
            }
            // The handler passed here is either the new worker or the object h returned.
            ButtonCompose.Button((Function0)object3, null, false, null, null, ComposableSlots.bodySlot, composer, 1572864, 62);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
