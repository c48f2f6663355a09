/*
 * Exposes KeyModule.provide as a provider. get boxes the constant true into a Boolean, and create
 * always returns the one shared instance held by InstanceHolder.
 */
package ro.ixnenia.bringo.loading.data;

import dagger.internal.Provider;

public final class LoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static LoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LoadingViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The nested holder delays creating INSTANCE until create first touches it, and JVM class
     * initialization makes sure that creation happens only once.
     */
    public static final class InstanceHolder {
        static final LoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
