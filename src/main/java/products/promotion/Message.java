package products.promotion;

/**
 * A message handed to a {@link Listener}; the listener subtypes narrow it to one kind.
 */
public interface Message {
	/** A message the user can dismiss. */
	interface Dismissable extends Message {
	}

	/** A promotion message. */
	interface Promotion extends Message {
	}
}
