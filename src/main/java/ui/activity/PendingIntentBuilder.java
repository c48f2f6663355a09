package ui.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the PendingIntent that a notification fires on tap: the intent is kept inside this app's
 * package and opened as an activity.
 */
public final class PendingIntentBuilder {
    private final Context context;
    @Nullable
    private Intent intent;

    public PendingIntentBuilder(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    public Intent getIntent() {
        return intent;
    }

    public void setIntent(@Nullable Intent intent) {
        this.intent = intent;
    }

    public void addIntent(@NonNull Intent intent) {
        this.intent = intent;
    }

    /**
     * notId is the request code, so notifications with different ids keep their own intents. Null
     * when no intent was set.
     */
    @Nullable
    public PendingIntent build(int notId) {
        if (intent == null) {
            return null;
        }
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, notId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
