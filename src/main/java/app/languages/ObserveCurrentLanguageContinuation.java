/*
 * Suspended-call frame for observing the current language. Besides the interactor, the resumed
 * value and a flags word, it holds a LanguagesRepository in state across the suspension. On
 * resumption it re-enters LanguagesInteractorImpl.currentLanguageFlow with itself.
 */
package app.languages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.languages2.LanguagesRepository;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.languages.LanguagesInteractorImpl", f = "LanguagesInteractorImpl.kt", l = {31}, m = "observeCurrentLanguage", v = 1)
public final class ObserveCurrentLanguageContinuation extends ContinuationImpl {
    // This class never assigns it, so it stays null unless another class writes it.
    public LanguagesRepository state;
    public Object result;
    public final LanguagesInteractorImpl interactor;
    public int flags;

    public ObserveCurrentLanguageContinuation(LanguagesInteractorImpl languagesInteractorImpl, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = languagesInteractorImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // set the sign bit before re-entering the suspend function
        this.flags |= Integer.MIN_VALUE;
        return this.interactor.currentLanguageFlow(this);
    }
}
