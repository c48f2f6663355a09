/*
 * Click handler that starts the captured Intent through an ActivityResultLauncher; the outcome
 * goes to the callback registered with that launcher, not back to this handler.
 */
package app.orders.ui;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;

public final class LaunchIntentAction implements Function0 {
    public final ActivityResultLauncher launcher;
    public final Intent intent;

    public LaunchIntentAction(ActivityResultLauncher launcher, Intent intent) {
        this.launcher = launcher;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
