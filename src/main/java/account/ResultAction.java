package account;

import androidx.compose.foundation.lazy.LazyListIntervalContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import androidx.compose.runtime.MutableState;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ResultAction implements Function0 {

    public final int kind;

    public final Object source;

    public ResultAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 sets the MutableState source false.
            case 0:
                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // The state is read at the moment of invocation, not when this action was created.
                return new LazyListIntervalContent(
                        (Function1) ((MutableState) this.source).getValue()
                );
            default:
                final GeneratedSerializer serialMeta = ((PluginGeneratedSerialDescriptor) this.source).b;
                KSerializer[] childSerializers;
                // A null meta and a null childSerializers() result both fall back to
                // PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY.
                if (serialMeta == null || (childSerializers = serialMeta.childSerializers()) == null) {
                    childSerializers = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
                return childSerializers;
        }
    }

}
