/*
 * Stores DeepLinkViewModelImpl's fully qualified name as a string key, which must change whenever
 * that class is renamed or moved.
 */
package ro.ixnenia.bringo.loading.data;

public final class DeepLinkViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
    static DeepLinkViewModelImpl keepFieldType;

    public static String lazyClassKeyName = "ro.ixnenia.bringo.loading.data.DeepLinkViewModelImpl";
}
