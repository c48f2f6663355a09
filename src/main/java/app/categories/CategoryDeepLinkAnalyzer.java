/*
 * Contract for analysing a category deep link through an explicit continuation, returning a
 * Comparable.
 */
package app.categories;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loading.data.DeepLinkData;

import suspension.BaseContinuation;

public interface CategoryDeepLinkAnalyzer {
    Comparable analyzeDeepLink(@NotNull DeepLinkData.Category deepLink, @NotNull BaseContinuation continuation);
}
