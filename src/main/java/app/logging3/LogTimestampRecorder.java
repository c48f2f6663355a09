/*
 * Logger whose mark, debug and info calls each append a new LogRecord, tagged with the current
 * source, to records. The message text is not stored.
 */
package app.logging3;

import java.util.Queue;

import app.loggers.LogSource;
import app.logging.Logger;

public final class LogTimestampRecorder implements Logger
{
    /**
     * Never assigned here, so it must be set before any logging call; otherwise recordEntry throws
     * NullPointerException.
     */
    public Queue<LogRecord> records;
    public String name;
    public LogSource source;

    @Override
    public final void mark()
    {
        recordEntry();
    }

    @Override
    public final void debug(String str)
    {
        recordEntry();
    }

    @Override
    public final void info(String str)
    {
        recordEntry();
    }

    public final void recordEntry()
    {
        LogRecord record = new LogRecord();
        long l = System.currentTimeMillis();
        record.source = source;
        String name = Thread.currentThread().getName();
        records.add(record);
    }

    @Override
    public final String getName()
    {
        return name;
    }
}
