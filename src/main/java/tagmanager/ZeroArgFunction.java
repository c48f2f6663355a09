package tagmanager;

/**
 * A built-in function of the runtime that takes no arguments.
 */
public interface ZeroArgFunction {
   Value invoke(Scope scope, Value... args);
}
