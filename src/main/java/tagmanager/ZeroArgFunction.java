package tagmanager;

/**
 * A built-in function that reads a setting of the device or app.
 */
public interface SettingsRenderer {
   Value invoke(Scope scope, Value... args);
}
