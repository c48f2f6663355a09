package e0;

/**
 * Emitted when focus is gained; the c_2 that ends it refers back to this instance.
 */
public final class b_2 implements h_2 {}
