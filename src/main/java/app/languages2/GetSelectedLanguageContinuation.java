/*
 * Holds the state of a suspended LanguagesLocalDataSource call: the resume label and the last
 * result. On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * dataSource.findSelectedItem again with this object as the continuation.
 */
package app.languages2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.shop.languages.data.LanguagesLocalDataSource", f = "LanguagesLocalDataSource.kt", l = {45}, m = "getSelectedLanguage", v = 1)
public final class GetSelectedLanguageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LanguagesLocalDataSource dataSource;

    public GetSelectedLanguageContinuation(final LanguagesLocalDataSource dataSource, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object $result) {
        this.result = $result;
        // Setting only the sign bit keeps the low bits of label, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.findSelectedItem(this);
    }
}
