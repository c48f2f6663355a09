package app.orders.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Two fixed color lists. Entry order is the order in which the arrays are filled.
 */
public final class OrderColors {

    @NotNull
    public static final List<androidx.compose.ui.graphics.Color> primaryPalette;

    @NotNull
    public static final List<androidx.compose.ui.graphics.Color> secondaryPalette;

    static {
        // Size 20, so every index 0 to 19 must be set, or that slot stays null in the list.
        androidx.compose.ui.graphics.Color[] primaryColors = new androidx.compose.ui.graphics.Color[20];
        primaryColors[0] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4294937600L));
        primaryColors[1] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4294916676L));
        primaryColors[2] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4294492416L));
        primaryColors[3] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4287673600L));
        primaryColors[4] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4278233695L));
        primaryColors[5] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4278245065L));
        primaryColors[6] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4280266495L));
        primaryColors[7] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4278210207L));
        primaryColors[8] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4286276095L));
        primaryColors[9] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4293759443L));
        primaryColors[10] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4289986657L));
        primaryColors[11] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4290471168L));
        primaryColors[12] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4291205632L));
        primaryColors[13] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4284841472L));
        primaryColors[14] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4278215223L));
        primaryColors[15] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4278228878L));
        primaryColors[16] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4278217125L));
        primaryColors[17] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4278200660L));
        primaryColors[18] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4283646129L));
        primaryColors[19] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4292039343L));
        primaryPalette = kotlin.collections.CollectionsKt.listOf(primaryColors);
        // The secondary list has four entries, indexes 0 to 3.
        androidx.compose.ui.graphics.Color[] secondaryColors = new androidx.compose.ui.graphics.Color[4];
        secondaryColors[0] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4286020737L));
        secondaryColors[1] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4289046699L));
        secondaryColors[2] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4293257192L));
        secondaryColors[3] = new g2.e1_2(androidx.compose.ui.graphics.ColorKt.Color(4294111986L));
        secondaryPalette = kotlin.collections.CollectionsKt.listOf(secondaryColors);
    }
}
