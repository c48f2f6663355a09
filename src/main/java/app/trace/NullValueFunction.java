/*
 * Default factory for NullProviderHolder.nullProvider that always returns null. The static field
 * read forces that class to initialize first.
 */
package app.trace;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
public final class NullValueFunction implements Function0 {
    @Override
    public final Object invoke() {
        StaticProvidableCompositionLocal nullProvider = NullProviderHolder.nullProvider;
        return null;
    }
}
