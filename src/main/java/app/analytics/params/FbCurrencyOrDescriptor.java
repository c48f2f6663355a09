package app.analytics.params;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialization.DescriptorFactory;
import serialization.SerialMeta;

/**
 * kind 0 pairs the payload, of any type, with fb_currency; any other kind builds a descriptor.
 */
public final class FbCurrencyOrDescriptor implements Function0 {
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
                SerialMeta serialMeta = ((PluginGeneratedSerialDescriptor) this.payload).b;
                // A missing meta or serializer array passes null to create, not an empty list.
                KSerializer[] serializers = serialMeta == null ? null : serialMeta.typeParametersSerializers();
                ArrayList<SerialDescriptor> arrayList = null;
                if (serializers != null) {
                    // Sized to the array. The descriptors keep the serializers' order, and an
                    // empty array yields an empty list.
                    ArrayList descriptors = new ArrayList(serializers.length);
                    int count = serializers.length;
                    int index = 0;
                    while (index < count) {
                        descriptors.add(serializers[index].getDescriptor());
                        ++index;
                    }
                    arrayList = descriptors;
                }
                return DescriptorFactory.create(arrayList);
            }
        }
    }
}
