package renderers;

/**
 * Common supertype of the renderers that the composable-instances provider hands out by class.
 */
public interface BaseRenderer {
}
