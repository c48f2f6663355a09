/*
 * Stores LoadingViewModel's fully qualified name as a string key, which must change whenever that
 * class is renamed or moved.
 */
package ro.ixnenia.bringo.loading.data;

public final class LoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static LoadingViewModel keepFieldType;

    public static String lazyClassKeyName = "ro.ixnenia.bringo.loading.data.LoadingViewModel";
}
