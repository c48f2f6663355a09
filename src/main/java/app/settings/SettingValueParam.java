package app.settings;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The data entry of the update_settings event: the setting's new value. The int is the variant
 * the caller picks; every caller passes 1, the plain value.
 */
public final class SettingValueParam implements Function0 {
    public final Object value;
    public final int kind;

    public SettingValueParam(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Pair("value", this.value);
    }
}
