/*
 * Static slot for one ImageVector, null until something assigns it.
 */
package e1;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    public static ImageVector a;
}
