/*
 * Holds the state of a suspended LanguagesRepository call: the incoming languages list, the
 * filtered ArrayList, the resume label and the last result. On resume, invokeSuspend stores the
 * result and calls repository.syncLanguages again, passing null, false and this object as the
 * continuation.
 */
package app.languages2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.shop.languages.data.LanguagesRepository", f = "LanguagesRepository.kt", l = {43, 73}, m = "filterAndStoreLanguages", v = 1)
public final class FilterAndStoreLanguagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List languages;
    public ArrayList filteredLanguages;
    public int label;
    public Object result;
    public final LanguagesRepository repository;

    public FilterAndStoreLanguagesContinuation(final LanguagesRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object $result) {
        this.result = $result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the low bits of label are kept;
        // for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncLanguages(null, false, this);
    }
}
