/*
 * Log event that carries only the source of the entry, which is set after creation.
 */
package app.logging3;

import app.loggers.LogSource;

public final class LogRecord implements LogEvent
{
    public LogSource source;
}
