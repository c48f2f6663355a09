/*
 * Contract for an ActivityComponentBase that also supplies composable UI pieces. Four operations
 * take only a Composer and return nothing, while renderEffect receives an onBack callback, a
 * content function and a Composer and returns a ComposableLambda.
 */
package account.ui;

import androidx.compose.runtime.Composer;

import app.component.ActivityComponentBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface SettingsContentFactory extends ActivityComponentBase {
    @NotNull
    void dismissDialog(Composer composer);

    @NotNull
    androidx.compose.runtime.internal.ComposableLambda renderEffect(@NotNull Function0 onBack, @NotNull Function2 content, Composer composer);

    @NotNull
    void renderContent(Composer composer);

    @NotNull
    void showDialog(Composer composer);

    @NotNull
    void showSnackbar(Composer composer);
}
