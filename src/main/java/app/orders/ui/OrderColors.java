/*
 * Two fixed lists of g2.e1_2 values, built once when the class is loaded and shared through public
 * static fields. primaryPalette holds 20 entries and secondaryPalette holds 4.
 */
package app.orders.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OrderColors {

    @NotNull
    public static final List<g2.e1_2> primaryPalette;

    @NotNull
    public static final List<g2.e1_2> secondaryPalette;

    static {
        // Each slot wraps one long constant passed through g2.g1_2.c. Slots are filled by explicit
        // index, so adding an entry means growing the array size and keeping the indices
        // contiguous; otherwise an unset slot stays null.
        g2.e1_2[] primaryColors = new g2.e1_2[20];
        primaryColors[0] = new g2.e1_2(g2.g1_2.c(4294937600L));
        primaryColors[1] = new g2.e1_2(g2.g1_2.c(4294916676L));
        primaryColors[2] = new g2.e1_2(g2.g1_2.c(4294492416L));
        primaryColors[3] = new g2.e1_2(g2.g1_2.c(4287673600L));
        primaryColors[4] = new g2.e1_2(g2.g1_2.c(4278233695L));
        primaryColors[5] = new g2.e1_2(g2.g1_2.c(4278245065L));
        primaryColors[6] = new g2.e1_2(g2.g1_2.c(4280266495L));
        primaryColors[7] = new g2.e1_2(g2.g1_2.c(4278210207L));
        primaryColors[8] = new g2.e1_2(g2.g1_2.c(4286276095L));
        primaryColors[9] = new g2.e1_2(g2.g1_2.c(4293759443L));
        primaryColors[10] = new g2.e1_2(g2.g1_2.c(4289986657L));
        primaryColors[11] = new g2.e1_2(g2.g1_2.c(4290471168L));
        primaryColors[12] = new g2.e1_2(g2.g1_2.c(4291205632L));
        primaryColors[13] = new g2.e1_2(g2.g1_2.c(4284841472L));
        primaryColors[14] = new g2.e1_2(g2.g1_2.c(4278215223L));
        primaryColors[15] = new g2.e1_2(g2.g1_2.c(4278228878L));
        primaryColors[16] = new g2.e1_2(g2.g1_2.c(4278217125L));
        primaryColors[17] = new g2.e1_2(g2.g1_2.c(4278200660L));
        primaryColors[18] = new g2.e1_2(g2.g1_2.c(4283646129L));
        primaryColors[19] = new g2.e1_2(g2.g1_2.c(4292039343L));
        // The list order follows the array indices, so position 0 holds the first constant written
        // above and position 19 holds the last.
        primaryPalette = kotlin.collections.v_2.k(primaryColors);
        // The secondary list is built the same way from a separate array of four slots with
        // indices 0 to 3, and it shares no array with the primary list.
        g2.e1_2[] secondaryColors = new g2.e1_2[4];
        secondaryColors[0] = new g2.e1_2(g2.g1_2.c(4286020737L));
        secondaryColors[1] = new g2.e1_2(g2.g1_2.c(4289046699L));
        secondaryColors[2] = new g2.e1_2(g2.g1_2.c(4293257192L));
        secondaryColors[3] = new g2.e1_2(g2.g1_2.c(4294111986L));
        secondaryPalette = kotlin.collections.v_2.k(secondaryColors);
    }
}
