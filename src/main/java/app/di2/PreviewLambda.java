/*
 * Restart lambda that reruns ShowProvidedScreen with flags built from 1, whatever changed value is
 * passed in.
 */
package app.di2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
        @Override
        public Object invoke(Object obj, Object obj2) {
            ((Number) obj2).intValue();
            ProvidedScreen.ShowProvidedScreen(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
            return Unit.INSTANCE;
        }
}
