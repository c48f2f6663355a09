/*
 * Helpers that build a plugin-generated serial descriptor holding one element, and that append a
 * flag, a label, an ErrorInfo and a closing string into a builder.
 */
package app.config2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.errors.ErrorInfo;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerialDescriptorUtil {
    public static PluginGeneratedSerialDescriptor createDescriptor(String str, GeneratedSerializer serialMeta, int i, String str2, boolean z) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(str, serialMeta, i);
        // The descriptor is created with the given element count i, but only this one element,
        // named str2, is added, with z passed as its optional flag.
        pluginGeneratedSerialDescriptor.addElement(str2, z);
        return pluginGeneratedSerialDescriptor;
    }

    public static String appendFields(StringBuilder sb, boolean z, String str, ErrorInfo errorInfo, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(errorInfo);
        sb.append(str2);
        // The text includes everything already in sb before these four appends.
        return sb.toString();
    }
}
