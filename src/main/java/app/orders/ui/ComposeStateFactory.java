package app.orders.ui;

import androidx.compose.runtime.Composer;

import base.ComposeBase;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.MutableState;

import store.StoreBo;

/**
 * Composable helpers that remember UI state and build content blocks. Every method takes the
 * current Composer.
 */
public interface ComposeStateFactory extends ComposeBase {
    @NotNull
    MutableState rememberStateForId(long id, Composer composer);

    @NotNull
    ComposableLambda storeContent(StoreBo store, @NotNull Function0 onClick, Composer composer);

    @NotNull
    MutableState rememberFlag(Composer composer);

    @NotNull
    MutableState rememberState(Composer composer);

    @NotNull
    void Content(Composer composer);

    @NotNull
    MutableState rememberTextState(@NotNull String text, Composer composer, int changed);

    @NotNull
    MutableState rememberOptionalIdState(Long id, String key, Composer composer);

    @NotNull
    ComposableLambda titledContent(long id, @NotNull String title, @NotNull Function0 onClick, Composer composer);

    @NotNull
    MutableState rememberFlagForId(long id, Composer composer);

    /**
     * Only entries and onClick are marked non-null. The id and store parameters carry no such
     * marker.
     */
    @NotNull
    ComposableLambda storeMapContent(Long id, StoreBo store, @NotNull Map entries, @NotNull Function0 onClick, Composer composer);
}
