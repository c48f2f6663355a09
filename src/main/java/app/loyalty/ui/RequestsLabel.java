/*
 * Composable body chosen by kind: kind 0 draws nothing, and any other kind draws the special
 * requests label as default-styled Text.
 */
package app.loyalty.ui;

import resources.StringResources;
import app.ui.support.Text;
import androidx.compose.runtime.Composer;
import ro.ixnenia.bringo.ma.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestsLabel implements Function2 {
    public final int kind;

    public RequestsLabel(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // With flags 2, 2 & 3 is 2, so the first argument is false, and 2 & 1 is 0. If
                // shouldExecute refuses, skipToGroupEnd runs, and that is all kind 0 ever does.
                if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text(StringResources.stringResource(R.string.orders_product_special_requests, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
