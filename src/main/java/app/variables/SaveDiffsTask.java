/*
 * Persists the producer's diffs by turning them into a JSON string and storing it under an
 * account-scoped key; call always returns null.
 */
package app.variables;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;

import app.clevertap.tasks.Logger;
import app.clevertap.tasks.Storage;

public final class SaveDiffsTask implements Callable<Object> {
    public final Producer cache;

    public SaveDiffsTask(Producer producer) {
        this.cache = producer;
    }

    @Override
    public final Object call() {
        Producer.log("saveDiffs() called");
        Producer producer = this.cache;
        Map diffs = producer.diffs;
        String dataJsonString = null;

        // With no diffs, or when conversion fails, null is stored in place of a JSON string.
        if (diffs != null) {
            try {
                dataJsonString = JsonUtils.toJsonObject(diffs).toString();
            } catch (JSONException e) {
                Logger.logError("Error converting " + diffs + " to JSON", e);
            }
        }
        Producer.log("storeDataInCache() called with: data = [" + dataJsonString + "]");
        String accountScopedKey = Storage.scopedKey(producer.config, "variablesKey");
        try {
            Storage.putString(producer.context, accountScopedKey, dataJsonString);
            return null;
        } catch (Throwable t) {
            Logger.logTaggedError("variables", "storeDataInCache failed", t);
            return null;
        }
    }
}
