/*
 * Composable that looks up the LoadingScreenProvider in the composition's provider map and renders
 * the content it returns. It registers PreviewLambda to restart itself. When nothing of that type
 * is registered, it throws IllegalStateException.
 */
package app.di2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.loading.LoadingScreenProvider;
import composables.LocalComposableInstancesProviderKt;

public final class ProvidedScreen {
    public static final void ShowProvidedScreen(
            final int i,
            final Composer composer
    ) {
        Composer composerImpl = composer.startRestartGroup(1884046466);
        // The test i != 0 is passed as the change check: ScreenContentLambda passes 0, and
        // PreviewLambda passes flags built from 1.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {

            Object provided = composerImpl.consume(LocalComposableInstancesProviderKt.getLocalComposableInstancesProvider()).providers.get(LoadingScreenProvider.class);
            // A value stored under that key but of another type is treated as missing.
            var loadingScreenProvider = provided instanceof LoadingScreenProvider loadingScreen ? loadingScreen : null;
            if (loadingScreenProvider == null) {
                // Example message: Unable to find 'class app.loading.LoadingScreenProvider'
                // provider.
                throw new IllegalStateException(
                        MessageBuilder.concatMessage(
                                "Unable to find '",
                                LoadingScreenProvider.class,
                                "' provider."
                        )
                );
            }

            loadingScreenProvider
                    .content(composerImpl)
                    .invoke(
                            composerImpl,
                            0
                    );
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger a restart; only then
        // is no restart lambda stored.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PreviewLambda());
        }
    }
}
