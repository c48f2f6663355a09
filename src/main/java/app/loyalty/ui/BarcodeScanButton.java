/*
 * Composable body for the scan-barcode icon: the drawable loyalty_ic_scan_barcode with the
 * loyalty_cd_barcode_scanner string as its description, drawn through IconButton.Icon.
 */
package app.loyalty.ui;

import app.resources.IconHelper;
import app.resources.StringResources;
import app.ui.support.IconButton;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ro.ixnenia.bringo.ma.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BarcodeScanButton implements Function2 {
    public final Function0 onClick;

    public BarcodeScanButton(Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if (composer.E(iIntValue & 1, (iIntValue & 3) != 2)) {
            // onClick reaches the icon only through the modifier that d builds; d also takes the
            // result of p with 24 and the constants 15, null and false.
            Modifier modifierD = androidx.compose.foundation.b_2.d(15, androidx.compose.foundation.layout.g_2.p(Modifier.Companion.b, 24), null, this.onClick, false);
            IconButton.Icon(IconHelper.painterResource(R.drawable.loyalty_ic_scan_barcode, 0, composer), StringResources.stringResource(R.string.loyalty_cd_barcode_scanner, composer), modifierD, 0L, composer, 0, 8);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
