package app.languages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import flows.LanguageChangeFlow;

import app.languages2.LanguagesDataSource;
import app.languages2.SelectedLanguageFlow;

import languageupdate.UpdateLanguageRequest;

import localeapply.ApplyLocaleRequest;

import org.jetbrains.annotations.NotNull;

/**
 * Members taking a continuation return Object: either their result or the suspension marker, and
 * they resume through that continuation. reset is the only void member.
 */
public interface LanguagesInteractor {
    Object applyLocale(@NotNull ApplyLocaleRequest applyLocaleRequest);

    Object getCurrentLanguage(@NotNull Continuation<? super LanguagesDataSource> continuation);

    @NotNull
    SelectedLanguageFlow getLanguages();

    Object observeCurrentLanguage(@NotNull ContinuationImpl continuation);

    @NotNull
    LanguageChangeFlow observeLanguageChanges();

    Object reapplyLanguage(@NotNull ContinuationImpl continuation);

    void reset();

    Object updateLanguage(@NotNull UpdateLanguageRequest updateLanguageRequest);
}
