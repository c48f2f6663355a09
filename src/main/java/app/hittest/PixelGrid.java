/*
 * Fixed-size grid of mutable pixel cells, each holding a position and red, green and blue values.
 */
package app.hittest;

public final class PixelGrid {
    public final PixelCell[] cells;
    public final int height;
    public final int width;

    public static final class PixelCell {
        public int blue;
        public int green;
        public int red;
        public int x;
        public int y;
    }

    public PixelGrid(int width, int height) {
        this.width = width;
        this.height = height;
        // One slot per pixel, so a 3 by 2 grid holds 6 cells; the loop fills every slot, which
        // leaves no null entries.
        PixelCell[] pixelCellArray = new PixelCell[width * height];
        for (int i = 0; i < (width * height); i++) {
            pixelCellArray[i] = new PixelCell();
        }
        this.cells = pixelCellArray;
    }
}
