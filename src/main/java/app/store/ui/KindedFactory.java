/*
 * No-argument factory whose result depends on kind: 0 returns l_2.g(Boolean.FALSE), and any other
 * value builds a PluginRegistry from a one-element plugin list.
 */
package app.store.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;

import pluginimpl.DefaultPlugin;
import plugins.Plugin;
import plugins.PluginRegistry;
import sequences.SequenceBuilders;
import sequences.SequenceOps;

public final class KindedFactory implements Function0 {
    public final int kind;

    public KindedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return androidx.compose.runtime.l_2.g(Boolean.FALSE);
            default:
                {
                    Iterator it;
                    try {
                        // The list holds exactly one DefaultPlugin; any Throwable while building
                        // its iterator is rethrown as ServiceConfigurationError with the same
                        // message and cause.
                        it = Arrays.asList(new Plugin[]{new DefaultPlugin()}).iterator();
                    } catch (Throwable th2) {
                        throw new ServiceConfigurationError(th2.getMessage(), th2);
                    }
                    // The iterator is wrapped as a sequence and collected into a list before
                    // PluginRegistry.create receives it.
                    return PluginRegistry.create(SequenceOps.toList(SequenceBuilders.fromIterator(it)));
                }
        }
    }
}
