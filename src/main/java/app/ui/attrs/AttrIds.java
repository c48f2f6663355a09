/*
 * Holds six static int arrays of fixed values, each in ascending order; chipAttrs reuses two
 * values of cardAttrs and one of textAttrs, and iconAttrs starts with the first value of
 * buttonAttrs.
 */
package app.ui.attrs;

public final class AttrIds
{
    public static final int[] buttonAttrs = {16843173, 16843551, 16844359, 2130968630, 2130969325};
    public static final int[] cardAttrs = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969210, 2130969211, 2130969212, 2130970059};
    public static final int[] chipAttrs = {2130969208, 2130969209, 2130969211};
    public static final int[] frameAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] iconAttrs = {16843173, 16844052};
}
