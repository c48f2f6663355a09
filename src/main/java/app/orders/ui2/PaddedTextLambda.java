/*
 * Composable content that shows the captured text with LabelKt.Label when the composer's check on
 * the low flag bits passes. Otherwise it hands control back to the composer.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.common.LabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedTextLambda implements Function2 {
    public final String text;

    public PaddedTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // The same low-bit test as the other lambdas, in the other order: the bit value first,
        // then whether the low two bits differ from 2.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            LabelKt.Label(this.text, null, androidx.compose.foundation.layout.f_2.f(Modifier.Companion.b, 4), null, null, composer, 432, 2040);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
