/*
 * Supplier whose result depends on index: 0 yields Unit, and any other value, negative ones
 * included, yields a new GoogleMapOptions on each call.
 */
package app.orders.ui;

import com.google.android.gms.maps.GoogleMapOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapOptionsProvider implements Function0 {
    public final int index;

    public MapOptionsProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return new GoogleMapOptions();
            }
        }
    }
}
