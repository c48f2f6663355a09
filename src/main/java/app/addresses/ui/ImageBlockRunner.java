/*
 * Composable-lambda adapter. invoke ignores its Integer argument and calls
 * AddAddressStepOneScreenKt.MapUsageHintWatcher with the stored Builder, the u1_2 value, the
 * composer and n1.p2_2.a(1), returning Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mapstate.Builder;
import n1.u1_2;

public final class ImageBlockRunner implements Function2 {


    public final Builder painter;
    public final u1_2 state;

    public ImageBlockRunner( Builder painter,  u1_2 state, int flags) {
        this.painter = painter;
        this.state = state;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            AddAddressStepOneScreenKt.MapUsageHintWatcher(this.painter, state, composer, n1.p2_2.a(1));
            return Unit.INSTANCE;
        }}}
