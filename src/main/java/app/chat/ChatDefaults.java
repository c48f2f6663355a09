/*
 * Holds one shared integer constant whose value is zero.
 */
package app.chat;

public final class ChatDefaults {
    public static final int DEFAULT_VALUE = 0;
}
