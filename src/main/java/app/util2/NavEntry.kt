package app.util2

/**
 * An entry handed to a link lambda of a kind other than the deep-link one: it carries the value to
 * be shown as the link's title.
 */
class NavEntry(val payload: Any?)
