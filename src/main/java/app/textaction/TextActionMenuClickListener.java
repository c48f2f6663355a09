/*
 * Menu click listener that launches the classification's intent via
 * TextActionLauncher.launchTextAction and returns true so the click is consumed.
 */
package app.textaction;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextActionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;

    public TextActionMenuClickListener(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextActionLauncher.launchTextAction(context, classification);
        return true;
    }
}
