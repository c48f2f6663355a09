package app.companies.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambda titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-574213916, false, new CompaniesTitleContent());
    @NotNull
    public static final ComposableLambda previewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1738108015, false, new AddCompanyTitleContent());
}
