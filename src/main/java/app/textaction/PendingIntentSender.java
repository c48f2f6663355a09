package app.textaction;

import android.app.ActivityOptions;
import android.app.PendingIntent;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

/**
 * Sends a text action's PendingIntent on API 34 and later, where the sender must opt in to let the
 * intent start its activity from the background.
 */
@RequiresApi(34)
public final class PendingIntentSender {
    private PendingIntentSender() {
    }

    public static void send(@NotNull PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        pendingIntent.send(options.toBundle());
    }
}
