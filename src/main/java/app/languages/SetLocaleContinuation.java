package app.languages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one suspended setLocale call. On resume, setLanguage gets back the locale kept here.
 */
@DebugMetadata(c = "ro.ixnenia.bringo.languages.LanguagesInteractorImpl", f = "LanguagesInteractorImpl.kt", l = {35}, m = "setLocale", v = 1)
public final class SetLocaleContinuation extends ContinuationImpl {
    public Locale locale;
    public Object result;
    public final LanguagesInteractorImpl interactor;
    public int flags;

    public SetLocaleContinuation(LanguagesInteractorImpl languagesInteractorImpl, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = languagesInteractorImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // set the sign bit before re-entering the suspend function
        this.flags |= Integer.MIN_VALUE;
        return this.interactor.setLanguage(this.locale, this);
    }
}
