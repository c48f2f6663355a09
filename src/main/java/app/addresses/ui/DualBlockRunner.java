/*
 * Composable lambda for two screens, chosen by kind. Kind 0 treats target as Coordinates and calls
 * AddAddressStepOneScreenKt.AddressMapContent. Any other kind treats target as StoreHomeViewState
 * and calls StoreHomeScreenKt.StoreHomeFrontLayer. Both calls receive the stored flag and
 * callback, the composer and n1.p2_2.a(1), and invoke returns Unit.
 */
package app.addresses.ui;

import addresses.Coordinates;
import androidx.compose.runtime.Composer;
import app.store.ui.StoreHomeScreenKt;
import app.stores.data.StoreHomeViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualBlockRunner implements Function2 {


    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Function1 callback;

    public DualBlockRunner( Object target,  boolean flag,  Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        // Non-zero kinds return inside this block, so the code after it runs only for kind 0.
        if (kind != 0) {
            Composer composer = ((Composer) o);
            Integer changed = ((Integer) o2);
            {
                StoreHomeScreenKt.StoreHomeFrontLayer((StoreHomeViewState) this.target, flag, callback, composer, n1.p2_2.a(1));
                return Unit.INSTANCE;
            }
        }

        // This cast fails unless a kind 0 runner was built with a Coordinates target.
        Coordinates viewState = (Coordinates) this.target;
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            AddAddressStepOneScreenKt.AddressMapContent(viewState, flag, callback, composer, n1.p2_2.a(1));
            return Unit.INSTANCE;
        }
    }
}
