/*
 * Dispatches on kind: 0 returns ("fb_currency", payload) with the payload unchanged and of any
 * type, while any other kind does nothing and returns Unit.
 */
package app.analytics.params;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


public final class FbCurrencyOrDescriptor implements Function0 {
    /**
     * Set once by the constructor; e.g. kind 0 with payload "EUR" gives ("fb_currency", "EUR").
     */
    public final int kind;
    public final Object payload;

    public FbCurrencyOrDescriptor(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new Pair("fb_currency", this.payload);
            }
            default: {
                // Only kind 0 is built in this app.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
