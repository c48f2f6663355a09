package tagmanager;

/**
 * A value of the tag manager runtime: a string, number, list or one of the special values.
 */
public interface Value {}
