/*
 * Holds two nested holders for Hilt's view model map: BindsModule exposes DeepLinkViewModelImpl as
 * a ViewModel, and KeyModule's provide always returns true.
 */
package ro.ixnenia.bringo.loading.data;

import androidx.lifecycle.ViewModel;

public final class DeepLinkViewModelImpl_HiltModules {
    private DeepLinkViewModelImpl_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DeepLinkViewModelImpl vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
