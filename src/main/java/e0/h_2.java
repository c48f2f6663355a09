package e0;

/**
 * Marker for the items that an i_2 source emits.
 */
public interface h_2 {}
