package app.component;

/**
 * Common type of the composable providers that one feature hands to the screens of another
 * (the values of the composable-instances map).
 */
public interface ActivityComponentBase {
}
