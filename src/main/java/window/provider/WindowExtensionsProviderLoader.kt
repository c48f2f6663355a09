/*
 * Resolves the window extensions provider class by name through the ClassLoader that a
 * WindowLoaderHolder carries.
 */
package window.provider

/**
 * Loads the class using [WindowLoaderHolder] instances.
 */
public class WindowExtensionsProviderLoader(
    private val holder: WindowLoaderHolder,
) : () -> Class<*> {
    override fun invoke(): Class<*> {
        return holder.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
    }
}
