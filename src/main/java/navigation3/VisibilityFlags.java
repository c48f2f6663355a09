/*
 * Mutable pair of visible and enabled booleans, both false until set.
 */
package navigation3;

public final class VisibilityFlags {

    public boolean visible;
    public boolean enabled;
}
