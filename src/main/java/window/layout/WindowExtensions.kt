/*
 * Holds a lazily built window layout component, whose class is chosen by the reported extensions
 * version.
 */
package window.layout

import window.core.ExtensionsAdapter
import window.core.ExtensionsVersion
import window.extensions.EmptyExtensionComponent
import window.extensions.ExtensionComponentV1
import window.extensions.ExtensionComponentV2
import window.extensions.ExtensionComponentV6

internal interface WindowExtensions {

    companion object {
        init {
            // The class name is resolved here but not kept.
            WindowExtensions::class.simpleName
        }

        /**
         * The first read loads the component and caches the outcome, including null. A missing
         * class loader, an absent layout component, or any Throwable thrown while loading all
         * yield null.
         */
        internal val extensionsLazy = lazy {
            try {
                val classLoader = WindowExtensions::class.java.classLoader
                ExtensionsLoader(
                    classLoader = classLoader ?: return@lazy null,
                    fallbackAdapter = ExtensionsAdapter(classLoader = classLoader)
                ).windowLayoutComponent()?.let { windowExtension ->
                    val adapter = ExtensionsAdapter(classLoader = classLoader)
                    val version = ExtensionsVersion.version()
                    // The checks run from the highest version down, so version 7 picks V6 and
                    // version 4 picks V2. Exactly 1 picks V1, and 0 or a negative value gets
                    // EmptyExtensionComponent.
                    when {
                        version >= 6 -> ExtensionComponentV6(
                            component = windowExtension,
                            adapter = adapter
                        )

                        version >= 2 -> ExtensionComponentV2(
                            component = windowExtension,
                            adapter = adapter
                        )

                        version == 1 -> ExtensionComponentV1(
                            component = windowExtension,
                            adapter = adapter
                        )

                        else -> EmptyExtensionComponent()
                    }
                }
            } catch (e: Throwable) {
                null
            }
        }

        internal val fallbackAdapter = AddressSearchState
    }
}
