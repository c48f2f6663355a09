package app.logging3;

/**
 * One recorded log event.
 */
public interface LogEvent {
}
