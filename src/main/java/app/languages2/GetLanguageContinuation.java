/*
 * Holds the state of a suspended LanguagesRepository call: a Locale, the resume label and the last
 * result. On resume, invokeSuspend stores the result and calls getLanguageForLocale again with a
 * null Locale and this object as the continuation.
 */
package app.languages2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.shop.languages.data.LanguagesRepository", f = "LanguagesRepository.kt", l = {94}, m = "getLanguage", v = 1)
public final class GetLanguageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public java.util.Locale locale;
    public Object result;
    public final LanguagesRepository repository;

    public GetLanguageContinuation(final LanguagesRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object $result) {
        this.result = $result;
        // Only the sign bit is set, so the stored resume point in the low bits stays intact; label
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getLanguageForLocale((Locale)null, this);
    }
}
