/*
 * Composable body that shows the leave-screen alert title as text, resolving the string resource
 * through the composer on each run.
 */
package app.payments;

import androidx.compose.runtime.Composer;

import app.ui.support.Text;

import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class LeaveScreenTitle implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // If shouldExecute refuses, skipToGroupEnd keeps the earlier output instead of drawing
        // again.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Every styling argument is a default; the trailing 262142 is passed to Text
            // unchanged.
            Text.Text(StringResources.get(R.string.payments_leave_screen_alert_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
