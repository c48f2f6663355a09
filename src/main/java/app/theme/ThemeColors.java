package app.theme;

import graphics.Brush;

public final class ThemeColors {
   /**
    * amber's initializer runs before the static block below.
    */
   public static final long amber = Brush.color(4294937600L);
   public static final long green;
   public static final long blue;
   public static final long red;

   static {
      Brush.color(4287037622L);
      green = Brush.color(4280100141L);
      blue = Brush.color(4281182065L);
      red = Brush.color(4294915393L);
   }
}
