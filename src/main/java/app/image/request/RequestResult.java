/*
 * Abstract result of an image request, giving the drawable that was produced and the request it
 * belongs to.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

import coil.request.ImageRequest;

public abstract class RequestResult {
   public abstract Drawable getDrawable();

   @NotNull
   public abstract ImageRequest getRequest();
}
