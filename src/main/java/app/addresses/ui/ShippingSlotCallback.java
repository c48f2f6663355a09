/*
 * Composable lambda that draws the step-two disclaimer location pin drawable inside a modifier
 * built from a fractional width and the center alignment. It does this only when the Composer says
 * to execute, and otherwise skips the group.
 */
package app.addresses.ui;

import alignment.AlignmentConstants;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.measurement.eb_2;
import image.ImageContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.SizeModifiers;
import painter.IconHelper;
import ro.ixnenia.bringo.ma.R;

public final class ShippingSlotCallback implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        int intValue = (Integer) o1;
        if (resume.E(intValue & 1, (intValue & 3) != 2)) {
            // fillMaxWidth with 0.6F takes sixty percent of the available width. That modifier and
            // the center alignment are then passed through eb_2.b.
            Modifier modifier = eb_2.b(SizeModifiers.fillMaxWidth(Modifier.Companion.b, 0.6F), AlignmentConstants.Defaults.center);
            ImageContent.Image(IconHelper.painterResource(R.drawable.addresses_ic_add_address_step_two_disclaimer_location_pin, 0, resume), null, modifier, null, null, 0.0F, null, resume, 48, 120);
        } else {
            resume.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
