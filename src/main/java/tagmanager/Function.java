package tagmanager;

/**
 * A function of the runtime, run with the calling scope and its evaluated arguments.
 */
public abstract class Function {
   public abstract Value execute(Scope scope, Value... args);
}
