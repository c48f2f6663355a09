package ro.ixnenia.bringo.languages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One stored language entry of the languages DataStore file.
 */
public final class LanguageBoProto extends GeneratedMessageLite<LanguageBoProto, LanguageBoProto.Builder> implements MessageLiteOrBuilder {
    public static final int LANGUAGEISOCODE_FIELD_NUMBER = 1;
    public static final int COUNTRYISOCODE_FIELD_NUMBER = 2;
    public static final int APILANGUAGE_FIELD_NUMBER = 3;
    public static final int SELECTED_FIELD_NUMBER = 4;
    private static final LanguageBoProto DEFAULT_INSTANCE;
    private static volatile Parser<LanguageBoProto> PARSER;
    private String languageIsoCode_ = "";
    private String countryIsoCode_ = "";
    private String apiLanguage_ = "";
    private boolean selected_;

    private LanguageBoProto() {
    }

    public String getLanguageIsoCode() {
        return this.languageIsoCode_;
    }

    private void setLanguageIsoCode(String value) {
        value.getClass();
        this.languageIsoCode_ = value;
    }

    public String getCountryIsoCode() {
        return this.countryIsoCode_;
    }

    private void setCountryIsoCode(String value) {
        value.getClass();
        this.countryIsoCode_ = value;
    }

    public String getApiLanguage() {
        return this.apiLanguage_;
    }

    private void setApiLanguage(String value) {
        value.getClass();
        this.apiLanguage_ = value;
    }

    public boolean getSelected() {
        return this.selected_;
    }

    private void setSelected(boolean value) {
        this.selected_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LanguageBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"languageIsoCode_", "countryIsoCode_", "apiLanguage_", "selected_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007", objects);
            case 3:
                return new LanguageBoProto();
            case 4:
                return new LanguageBoProto.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LanguageBoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new LanguageBoProto();
        GeneratedMessageLite.registerDefaultInstance(LanguageBoProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LanguageBoProto, LanguageBoProto.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLanguageIsoCode(String value) {
            copyOnWrite();
            this.instance.setLanguageIsoCode(value);
            return this;
        }

        public Builder setCountryIsoCode(String value) {
            copyOnWrite();
            this.instance.setCountryIsoCode(value);
            return this;
        }

        public Builder setApiLanguage(String value) {
            copyOnWrite();
            this.instance.setApiLanguage(value);
            return this;
        }

        public Builder setSelected(boolean value) {
            copyOnWrite();
            this.instance.setSelected(value);
            return this;
        }
    }
}
