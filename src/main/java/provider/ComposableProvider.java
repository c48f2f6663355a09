package provider;

/**
 * Common supertype of the providers that the composable-instances provider hands out by class.
 */
public interface ComposableProvider {
}
