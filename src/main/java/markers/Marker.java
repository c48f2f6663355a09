package markers;

/**
 * Marker type with no members; implementers only carry the type.
 */
public interface Marker {
}
