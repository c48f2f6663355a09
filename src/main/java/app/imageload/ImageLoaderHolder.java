/*
 * Holds a settable static default coil ImageLoader, which is null until assigned.
 */
package app.imageload;

import org.jetbrains.annotations.NotNull;

public final class ImageLoaderHolder {
   public static coil.ImageLoader defaultImageLoader;
   @NotNull
   public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
}
