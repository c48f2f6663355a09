package app.loggers;

/**
 * The logger that a recorded log event came from.
 */
public interface LogSource {
}
