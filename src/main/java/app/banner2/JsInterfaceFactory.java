/*
 * Supplies a pair made of a new HeightBridge around the shared height state and a fixed interface
 * name string. Each call builds a fresh bridge.
 */
package app.banner2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class JsInterfaceFactory implements Function0 {
    public final MutableState heightState;

    public JsInterfaceFactory(MutableState mutableState) {
        this.heightState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair(new HeightBridge(this.heightState), "BringoJSInterface");
    }
}
