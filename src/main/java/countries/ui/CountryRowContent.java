/*
 * Contract for building a country row: rowContent takes a modifier, a country, selection and query
 * callbacks, the current query and a three-argument composable slot, and returns a
 * ComposableLambda built in the given composer.
 */
package countries.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.ComposableLambda;

import content.ContentBase;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambda3;

import ro.ixnenia.bringo.countries.data.CountryBo;

public interface CountryRowContent extends ContentBase {
    /**
     * The result and the modifier, onSelect, onQueryChange and content parameters are declared
     * NotNull; country and query carry no such annotation.
     */
    @org.jetbrains.annotations.NotNull
    ComposableLambda rowContent(
        @org.jetbrains.annotations.NotNull
        Modifier modifier,
        CountryBo country,
        @org.jetbrains.annotations.NotNull
        Function1 onSelect,
        String query,
        @org.jetbrains.annotations.NotNull
        Function1 onQueryChange,
        @org.jetbrains.annotations.NotNull
        ComposableLambda3 content,
        Composer composer);
}
