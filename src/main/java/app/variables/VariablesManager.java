/*
 * Applies variable responses to a Producer and then runs the registered callbacks. The constructor
 * installs a DisposeRunnable as the producer's callbacksRunnable. handleResponse rebuilds dotted
 * keys into nested maps and passes them, with a copy of clientValues, to applyDiffs and
 * updateValues. It then schedules SaveDiffsTask and runs that runnable. A null response instead
 * loads stored diffs, but only if no response has been handled yet.
 */
package app.variables;

import c.n_2;
import c.o_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.clevertap.executors.ExecutorFactory;
import app.clevertap.tasks.Logger;
import app.clevertap.tasks.Utils;
import app.variables.callbacks.VariablesChangedCallback;

public final class VariablesManager {
    public final Producer varCache;
    /**
     * Set by both handlers; once true, a null response no longer loads stored diffs.
     */
    public boolean responded = false;

    public final ArrayList<VariablesChangedCallback> activeCallbacks = new ArrayList();
    public final ArrayList<VariablesChangedCallback> cachedCallbacks = new ArrayList();
    public final ArrayList<VariablesChangedCallback> activeSubscriptions = new ArrayList();
    public final ArrayList<VariablesChangedCallback> cachedSubscriptions = new ArrayList();

    public VariablesManager(Producer varCache) {
        this.varCache = varCache;
        DisposeRunnable runnable = new DisposeRunnable(this);
        // The runnable is set while holding the producer's lock, the same lock the handlers take
        // before reading it.
        synchronized (varCache) {
            varCache.callbacksRunnable = runnable;
        }
    }

    public final void handleResponse(JSONObject variableResponse) {
        Logger.log("variables", "handleVariableResponse() called with: response = [" + variableResponse + "]");
        if (variableResponse == null) {
            handleEmptyResponse();
            return;
        }
        responded = true;
        HashMap<String, Object> hashmapVariables = JsonUtils.toMap(variableResponse);
        HashMap<String, Object> rightVariables = new HashMap();
        //rebuild hashmapVariables: convert flat keys with . to a nested map.
        for (Map.Entry<String, Object> tableEntry : hashmapVariables.entrySet()) {
            // Dotted keys become nested maps: "a.b.c"=5 followed by "a.d"=1 gives {a={b={c=5},
            // d=1}}.
            if (tableEntry.getKey().contains(".")) {
                Map<String, Object> currentHashMap = rightVariables;
                String[] keys;
                try {
                    // split drops trailing empty parts, so "a."=1 is stored at top level as a=1,
                    // while "a..b" yields the keys a, "" and b.
                    keys = tableEntry.getKey().split("\\.");
                } catch (Throwable e) {
                    e.printStackTrace();
                    // An empty key array skips the inner loop, so that entry is dropped.
                    keys = new String[]{};
                }
                final int keysLength = keys.length;
                for (int keyIndex = 0; keyIndex < keys.length; keyIndex++) {
                    String key = keys[keyIndex];
                    if (keyIndex == keysLength - 1) {
                        // this is the last key, so we can assign tableEntry's value here
                        currentHashMap.put(key, tableEntry.getValue());
                    } else {
                        // A non-map value already under the key is replaced by a new map, and a
                        // later plain "a" entry replaces that map in turn; with a HashMap source,
                        // which of "a"=3 and "a.b"=1 wins depends on iteration order.
                        if (!(currentHashMap.get(key) instanceof Map)) {
                            // no map under this key yet, so create one and descend into it
                            Map<String, Object> newHashMap = new HashMap<>();
                            currentHashMap.put(key, (Object) newHashMap);
                            currentHashMap = newHashMap;
                        } else {
                            // the keys is already in the hash map, move to the next level
                            currentHashMap = (Map<String, Object>) currentHashMap.get(key);
                        }
                    }
                }
            } else {
                // key has no . in it, so we can just add it back to the top level
                rightVariables.put(tableEntry.getKey(), tableEntry.getValue());
            }

        }
        Producer varCache = this.varCache;
        n_2 onComplete = new n_2(this, 1);
        synchronized (varCache) {
            // merged starts as a copy, so clientValues itself is not the map handed to applyDiffs
            // and updateValues.
            HashMap merged = new HashMap<>(varCache.clientValues);
            varCache.applyDiffs(rightVariables, merged);
            varCache.updateValues(merged, onComplete);
            // Saving runs on the IO executor, so it may finish after the callbacks below have run.
            ExecutorFactory.executors(varCache.config).ioTask().execute("VarCache#saveDiffsAsync", new SaveDiffsTask(varCache));
            // run the registered callbacks
            synchronized (varCache) {
                DisposeRunnable callbacksRunnable = varCache.callbacksRunnable;
                if (callbacksRunnable != null) {
                    callbacksRunnable.run();
                }
            }
        }
    }

    public final void handleEmptyResponse() {
        // Only a null response that arrives before any other response loads stored diffs; later
        // null responses return without effect.
        if (!responded) {
            responded = true;
            Producer varCache = this.varCache;
            o_2 onComplete = new o_2(this, 1);
            synchronized (varCache) {
                varCache.loadDiffs(onComplete);
                // run the registered callbacks
                synchronized (varCache) {
                    DisposeRunnable callbacksRunnable = varCache.callbacksRunnable;
                    if (callbacksRunnable != null) {
                        callbacksRunnable.run();
                    }
                }
            }
        }
    }

    /**
     * Runs every active and cached subscription, with each list locked while it is walked; only
     * the cached list is emptied afterwards.
     */
    public final void clearSubscriptions() {
        synchronized (activeSubscriptions) {
            for (var activeSubscription : activeSubscriptions) {
                Utils.runCallback(activeSubscription);
            }
        }
        synchronized (cachedSubscriptions) {
            for (var cachedSubscription : cachedSubscriptions) {
                Utils.runCallback(cachedSubscription);
            }
            cachedSubscriptions.clear();
        }

    }
}
