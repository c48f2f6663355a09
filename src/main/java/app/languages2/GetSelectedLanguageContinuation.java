package app.languages2;

import org.jetbrains.annotations.NotNull;

/**
 * Saves the state of getSelectedLanguage while findSelectedItem is suspended.
 */
@au.f_2(c = "com.example.shop.languages.data.LanguagesLocalDataSource", f = "LanguagesLocalDataSource.kt", l = {45}, m = "getSelectedLanguage", v = 1)
public final class GetSelectedLanguageContinuation extends au.d_2 {
    public int label;
    public Object result;
    public final LanguagesLocalDataSource dataSource;

    public GetSelectedLanguageContinuation(final LanguagesLocalDataSource dataSource, final au.d_2 completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this call as a resume, so the method continues from
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.findSelectedItem(this);
    }
}
