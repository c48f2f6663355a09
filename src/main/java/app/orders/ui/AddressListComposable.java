/*
 * Composable lambda that shows a delivery state's profile image, passing null to ProfileImage when
 * the state has no image.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.ui2.ProfileSectionKt;

import image.ImageBo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.orders.mapping.DeliveryInfo;

public final class AddressListComposable implements Function2 {
    public final DeliveryInfo state;

    public AddressListComposable(DeliveryInfo state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The first argument is false only when the two lowest bits of changed equal 2, as for 2
        // or 6; when shouldExecute returns false, skipToGroupEnd keeps what was drawn before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageBo image = state.getImage();
            ProfileSectionKt.ProfileImage(image != null ? image.buildUrl("") : null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
