package feature;

/**
 * The common super type of the feature APIs (e.g. ImageLoaderFactory).
 */
public interface FeatureApi {
}
