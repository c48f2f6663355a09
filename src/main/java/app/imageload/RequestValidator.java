package app.imageload;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public final class RequestValidator {
   @NotNull
   public static final k9.c_2 DEFAULTS;

   static {
      DEFAULTS = new k9.c_2(0);
   }

   public static final boolean canReuseDrawable(@NotNull k9.h_2 $this$canReuseDrawable) {
      l9.c_2 precision = $this$canReuseDrawable.e;
      m9.a_2 target = $this$canReuseDrawable.c;
      l9.h_2 sizeProvider = $this$canReuseDrawable.s;
      boolean canReuse;
      // Ordinal 0 never reuses and 1 always does. Ordinal 2 reuses only when v.a is null with an
      // l9.b_2 size provider, or when the target's view is an ImageView that is the same view the
      // l9.k_2 provider returns.
      switch (precision.ordinal()) {
      case 0:
         canReuse = false;
         break;
      case 1:
         canReuse = true;
         break;
      case 2:
         if ($this$canReuseDrawable.v.a == null && sizeProvider instanceof l9.b_2) {
            canReuse = true;
         } else if (!(target instanceof m9.b_2)
            || !(sizeProvider instanceof l9.k_2)
            || !(((m9.b_2) target).b() instanceof ImageView)
            || ((m9.b_2) target).b() != ((l9.k_2) sizeProvider).b()) {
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
