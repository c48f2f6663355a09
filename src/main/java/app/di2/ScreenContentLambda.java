/*
 * Composable body held by ComposableCache that shows the provided loading screen with flags 0, or
 * skips its group when the composer allows.
 */
package app.di2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ProvidedScreen.ShowProvidedScreen(0, composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
}
