package e0;

/**
 * Emitted when a hover starts; the g_2 that ends it refers back to this instance.
 */
public final class f_2 implements h_2 {}
