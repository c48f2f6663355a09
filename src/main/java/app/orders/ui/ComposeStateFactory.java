/*
 * Composable factory contract: its methods remember ValueState holders keyed by an id, a text, an
 * optional id with a key, or nothing, and build ComposableContent for a store, a titled item or a
 * store with an entry map, each wired to an onClick callback. Every method takes the current
 * Composer as an argument, and rememberTextState also takes the caller's changed flags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import base.ComposeBase;

import composable.ComposableContent;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import state.ValueState;

import store.StoreBo;

public interface ComposeStateFactory extends ComposeBase {
    @NotNull
    ValueState rememberStateForId(long id, Composer composer);

    @NotNull
    ComposableContent storeContent(StoreBo store, @NotNull Function0 onClick, Composer composer);

    @NotNull
    ValueState rememberFlag(Composer composer);

    @NotNull
    ValueState rememberState(Composer composer);

    @NotNull
    void Content(Composer composer);

    @NotNull
    ValueState rememberTextState(@NotNull String text, Composer composer, int changed);

    @NotNull
    ValueState rememberOptionalIdState(Long id, String key, Composer composer);

    @NotNull
    ComposableContent titledContent(long id, @NotNull String title, @NotNull Function0 onClick, Composer composer);

    @NotNull
    ValueState rememberFlagForId(long id, Composer composer);

    @NotNull
    ComposableContent storeMapContent(Long id, StoreBo store, @NotNull Map entries, @NotNull Function0 onClick, Composer composer);
}
