/*
 * Renders an error line as Text: the captured message when it is present, otherwise a string
 * resource looked up through AccountStrings. When composer.shouldExecute returns false, the whole
 * body is skipped to the group end instead.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.account.screen.AccountStrings;
import app.ui.support.Text;

public final class ErrorMessageComposable implements Function2 {
    public final String message;

    public ErrorMessageComposable(String message) {
        this.message = message;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // shouldExecute receives whether changed & 3 differs from 2, plus the low bit; for changed
        // 2 that is (false, 0), and for changed 3 it is (true, 1).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = this.message;
            if (text == null) {
                // Falls back to the localized "not eligible for delivery" message.
                text = AccountStrings.stringAt(composer, 1910897838, ro.ixnenia.bringo.ma.R.string.addresses_error_cart_not_eligible_for_delivery_at_coordinates, composer);
            } else {
                // The null branch passes its own key to stringAt, so this branch opens and closes
                // an empty group under a different key, keeping a group in both branches.
                composer.startReplaceGroup(1910897528);
                composer.endReplaceGroup();
            }

            // text is not null here, because a null message has already been replaced by the
            // resource string.
            Text.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
