/*
 * Defines five theme colors by passing long literals to ColorKt.Color. amber is set in its own
 * field initializer and the other four are set in the static block, all once at class load.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {
   public static final long amber = ColorKt.Color(4294937600L);
   public static final long green;
   public static final long blue;
   public static final long red;
   public static final long grayLight;

   static {
      grayLight = ColorKt.Color(4287037622L);
      green = ColorKt.Color(4280100141L);
      blue = ColorKt.Color(4281182065L);
      red = ColorKt.Color(4294915393L);
   }
}
