/*
 * Builds a ContentInsets for the current composition. It looks up the composer's current insets
 * registry twice, taking the status-bar snapshot from the first lookup and the navigation-bar
 * snapshot from the second, and pairs the two.
 */
package app.ui.compose;

import android.view.View;

import androidx.compose.runtime.Composer;

import insets.ContentInsets;
import insets.InsetsSnapshot;
import insets.ViewInsetsRegistry;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public final class ContentInsetsFactory {

    @NotNull
    public static final ContentInsets createContentInsets(Composer composer) {
        // The per-view registry is read before each lookup.
        WeakHashMap<View, ViewInsetsRegistry> registry = ViewInsetsRegistry.byView;
        InsetsSnapshot statusBars = ViewInsetsRegistry.Companion.getCurrent(composer).statusBars;
        WeakHashMap<View, ViewInsetsRegistry> registryAgain = ViewInsetsRegistry.byView;
        InsetsSnapshot navigationBars = ViewInsetsRegistry.Companion.getCurrent(composer).navigationBars;
        return new ContentInsets(statusBars, navigationBars);
    }
}
