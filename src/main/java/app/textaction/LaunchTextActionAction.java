/*
 * No-argument action that launches the classification's intent through
 * TextActionLauncher.launchTextAction each time it is invoked; launch failures propagate to the
 * caller unchanged.
 */
package app.textaction;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTextActionAction implements Function0 {
    public final Context context;
    public final TextClassification classification;

    public LaunchTextActionAction(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final Object invoke() {
        TextActionLauncher.launchTextAction(context, classification);
        return Unit.INSTANCE;
    }
}
