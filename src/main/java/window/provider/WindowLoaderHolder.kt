/*
 * Shares one ClassLoader between the provider loader and the kind 0 probe.
 */
package window.provider

public class WindowLoaderHolder(
    public val loader: ClassLoader,
)
