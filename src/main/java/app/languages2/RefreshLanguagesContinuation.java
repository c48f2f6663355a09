/*
 * Holds the state of a suspended LanguagesRepository call: the resume label and the last result.
 * On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * repository.loadLanguages again with this object as the continuation.
 */
package app.languages2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.shop.languages.data.LanguagesRepository", f = "LanguagesRepository.kt", l = {29, 30}, m = "refreshLanguages", v = 1)
public final class RefreshLanguagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LanguagesRepository repository;

    public RefreshLanguagesContinuation(final LanguagesRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object $result) {
        this.result = $result;
        // Setting only the sign bit keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadLanguages(this);
    }
}
