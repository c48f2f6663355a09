/*
 * Suspended-call frame for reapplying the language. It keeps the interactor, the resumed value and
 * a flags word, and on resumption it hands itself to LanguagesInteractorImpl.reapplyLanguage.
 */
package app.languages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.languages.LanguagesInteractorImpl", f = "LanguagesInteractorImpl.kt", l = {42}, m = "reapplyLanguage", v = 1)
public final class ReapplyLanguageContinuation extends ContinuationImpl {
    public Object result;
    public final LanguagesInteractorImpl interactor;
    public int flags;

    public ReapplyLanguageContinuation(LanguagesInteractorImpl languagesInteractorImpl, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = languagesInteractorImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // set the sign bit before re-entering the suspend function
        this.flags |= Integer.MIN_VALUE;
        // Each resumption passes this same frame, not a fresh one, so its flags and result carry
        // over between re-entries.
        return this.interactor.reapplyLanguage(this);
    }
}
