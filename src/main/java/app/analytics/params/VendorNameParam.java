/*
 * Kind 0 returns the vendor_name pair from the held string. Any other kind returns whatever
 * xx.m_2.b gives for a fixed descriptor name, the value xx.d_2.b_2.a, an empty SerialDescriptor
 * array and a z4_2 built from the held object cast to h_2.
 */
package app.analytics.params;

import app.ui.support.z4_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import serialization2.h_2;

public final class VendorNameParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public VendorNameParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Pair("vendor_name", (String) $builder);
            default:
                return xx.m_2.b(
                        "com.algolia.search.model.dictionary.Dictionary",
                        xx.d_2.b_2.a, new SerialDescriptor[0], new z4_2((h_2) $builder, 1)
                );
        }
    }
}
