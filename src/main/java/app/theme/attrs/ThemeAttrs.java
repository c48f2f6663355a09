/*
 * Two fixed integer arrays shared as constants for card and toolbar attributes.
 */
package app.theme.attrs;

public final class ThemeAttrs {
    public static final int[] cardAttrs = {2130969324, 2130969815};
    public static final int[] toolbarAttrs = {16842931, 2130969344, 2130969345, 2130969346, 2130969395, 2130969405, 2130969406};
}
