/*
 * Zero-argument callback whose work depends on kind: 0 clears a Boolean state, 1 builds a
 * LazyListKeyProvider from a state's current Function1, and any other kind returns the child
 * serializers of a generated serial descriptor.
 */
package account;

import lazylist.LazyListKeyProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import runtimestate.MutableState;

import serialization.SerialMeta;
import serialization.SerializerDefaults;

public final class ResultAction implements Function0 {

    public final int kind;

    /**
     * A MutableState for kinds 0 and 1, and a PluginGeneratedSerialDescriptor for the rest. The
     * MutableState here is the runtimestate type.
     */
    public final Object source;

    public ResultAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // The state is read on each call, so a later value gives a provider built on that
                // later value.
                return new LazyListKeyProvider(
                        (Function1) ((MutableState) this.source).getValue()
                );
            default:
                final SerialMeta serialMeta = ((PluginGeneratedSerialDescriptor) this.source).b;
                KSerializer[] childSerializers;
                // Falls back to SerializerDefaults.EMPTY_SERIALIZERS when b is null or its
                // childSerializers returns null.
                if (serialMeta == null || (childSerializers = serialMeta.childSerializers()) == null) {
                    childSerializers = SerializerDefaults.EMPTY_SERIALIZERS;
                }
                return childSerializers;
        }
    }

}
