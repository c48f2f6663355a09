package app.addresses.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.measurement.eb_2;
import androidx.compose.foundation.ImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import painter.IconHelper;
import ro.ixnenia.bringo.ma.R;

/**
 * Draws the location pin disclaimer image at 60% of the width, centered.
 */
public final class ShippingSlotCallback implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        int intValue = (Integer) o1;
        // Bits of the second argument decide between drawing the image and skipping this group.
        if (resume.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = eb_2.b(SizeKt.fillMaxWidth(Modifier.Companion, 0.6F), Alignment.Companion.getCenter());
            // A null content description leaves the image without a spoken label.
            ImageKt.Image(IconHelper.painterResource(R.drawable.addresses_ic_add_address_step_two_disclaimer_location_pin, 0, resume), null, modifier, null, null, 0.0F, null, resume, 48, 120);
        } else {
            resume.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
