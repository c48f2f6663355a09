package tagmanager;

/**
 * Callback with a single method that is handed a Result.
 */
public interface ResultCallback {
   void onResult(Result result);
}
