/*
 * Wraps a TextClassification's intent in an immutable PendingIntent for an activity and sends it,
 * using PendingIntentSender on API 34 and up.
 */
package app.textaction;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import org.jetbrains.annotations.NotNull;

public final class TextActionLauncher {
    public static void launchTextAction(@NotNull final Context context, @NotNull TextClassification classification) {
        try {
            // Request code is the text's hash, e.g. "abc" gives 96354, or 0 without text;
            // FLAG_UPDATE_CURRENT refreshes a matching existing PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    classification.getText() != null ? classification.getText().hashCode() : 0,
                    classification.getIntent(),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntentSender.send(pendingIntent);
            } else {
                pendingIntent.send();
            }
        } catch (Throwable thrown) {
            // Every failure, including the checked PendingIntent.CanceledException, is rethrown as
            // is; sneakyThrow never returns, and the throw only ends the path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
