/*
 * Four log levels; ordinals follow declaration order, from INFO 0 through ERROR 3.
 */
package app.logging;

public enum LogLevel {
    INFO,
    WARNING,
    DEBUG,
    ERROR,
}
