package measurement;

/**
 * Settings of the measurement service that the tag manager hands on to its containers.
 */
public interface MeasurementConfig {
}
