package app.imageload;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public final class RequestValidator {
   @NotNull
   public static final coil.request.DefaultRequestOptions DEFAULTS;

   static {
      DEFAULTS = new coil.request.DefaultRequestOptions();
   }

   public static final boolean canReuseDrawable(@NotNull coil.request.ImageRequest $this$canReuseDrawable) {
      coil.size.Precision precision = $this$canReuseDrawable.getPrecision();
      coil.target.Target target = $this$canReuseDrawable.getTarget();
      coil.size.SizeResolver sizeProvider = $this$canReuseDrawable.getSizeResolver();
      boolean canReuse;
      // Ordinal 0 never reuses and 1 always does. Ordinal 2 reuses only when defined.sizeResolver is null with a
      // DisplaySizeResolver size provider, or when the target's view is an ImageView that is the same view the
      // ViewSizeResolver provider returns.
      switch (precision.ordinal()) {
      case 0:
         canReuse = false;
         break;
      case 1:
         canReuse = true;
         break;
      case 2:
         if ($this$canReuseDrawable.getDefined().getSizeResolver() == null && sizeProvider instanceof coil.size.DisplaySizeResolver) {
            canReuse = true;
         } else if (!(target instanceof coil.target.ViewTarget)
            || !(sizeProvider instanceof coil.size.ViewSizeResolver)
            || !(((coil.target.ViewTarget) target).getView() instanceof ImageView)
            || ((coil.target.ViewTarget) target).getView() != ((coil.size.ViewSizeResolver) sizeProvider).getView()) {
            canReuse = false;
         } else {
            canReuse = true;
         }
         break;
      default:
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return canReuse;
   }
}
