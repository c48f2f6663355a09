/*
 * Contract for handing WindowLayoutInfo values to an androidx Consumer, either through
 * requestRefresh with the callback alone or through requestRefreshOn, which also takes a Context
 * and an Executor.
 */
package app.config.refresh;

import android.content.Context;

import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface ConfigRefreshListener {

    void requestRefresh(
            @NotNull androidx.core.util.Consumer<WindowLayoutInfo> outputCallback
    );

    void requestRefreshOn(
            @NotNull Context encryptedDatastoreModule,
            @NotNull Executor bodyOfChunkedResponse,
            @NotNull androidx.core.util.Consumer<WindowLayoutInfo> outputCallback
    );

}
