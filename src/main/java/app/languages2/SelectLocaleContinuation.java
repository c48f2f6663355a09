/*
 * Holds the state of a suspended LanguagesLocalDataSource call: the resume label, the last result
 * and a Locale. On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * dataSource.selectLanguage again with a null Locale and this object as the continuation.
 */
package app.languages2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.shop.languages.data.LanguagesLocalDataSource", f = "LanguagesLocalDataSource.kt", l = {48, 52, 57}, m = "selectLocale", v = 1)
public final class SelectLocaleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public java.util.Locale locale;
    public final LanguagesLocalDataSource dataSource;

    public SelectLocaleContinuation(final LanguagesLocalDataSource dataSource, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object $result) {
        this.result = $result;
        // Setting only the sign bit keeps the low bits of label, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.selectLanguage((Locale)null, this);
    }
}
