package app.request;

import org.jetbrains.annotations.NotNull;

public final class BodyTypeAttributeHolder {
    /**
     * Shared attribute key named "BodyTypeAttributeKey", holding a TypeInfo value.
     */
    @NotNull
    public static final io.ktor.util.AttributeKey<io.ktor.util.reflect.TypeInfo> BODY_TYPE_KEY = new io.ktor.util.AttributeKey<>("BodyTypeAttributeKey");
}
