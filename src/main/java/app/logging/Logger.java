package app.logging;

/**
 * A named logger that takes marks and debug and info messages.
 */
public interface Logger {
    String getName();

    void mark();

    void debug(String message);

    void info(String message);
}
