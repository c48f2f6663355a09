/*
 * Activity component contract that supplies the loading screen's ComposableLambda for a given
 * Composer.
 */
package app.loading;

import androidx.compose.runtime.Composer;

import app.component.ActivityComponentBase;
import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public interface LoadingScreenProvider extends ActivityComponentBase {
    @NotNull
    ComposableLambda content(Composer composer);
}
