package app.request;

import org.jetbrains.annotations.NotNull;

public final class BodyTypeAttributeHolder {
    /**
     * Shared attribute key named "BodyTypeAttributeKey", holding a ws.a_2 value.
     */
    @NotNull
    public static final qs.a_2<ws.a_2> BODY_TYPE_KEY = new qs.a_2<>("BodyTypeAttributeKey");
}
