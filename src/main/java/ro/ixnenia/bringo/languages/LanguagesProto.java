package ro.ixnenia.bringo.languages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The languages DataStore file: the list of stored languages.
 */
public final class LanguagesProto extends GeneratedMessageLite<LanguagesProto, LanguagesProto.Builder> implements MessageLiteOrBuilder {
    public static final int LANGUAGES_FIELD_NUMBER = 1;
    private static final LanguagesProto DEFAULT_INSTANCE;
    private static volatile Parser<LanguagesProto> PARSER;
    private Internal.ProtobufList<LanguageBoProto> languages_ = emptyProtobufList();

    private LanguagesProto() {
    }

    public List<LanguageBoProto> getLanguagesList() {
        return this.languages_;
    }

    private void ensureLanguagesIsMutable() {
        if (!this.languages_.isModifiable()) {
            this.languages_ = GeneratedMessageLite.mutableCopy(this.languages_);
        }
    }

    private void addAllLanguages(Iterable<? extends LanguageBoProto> values) {
        ensureLanguagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.languages_);
    }

    private void clearLanguages() {
        this.languages_ = emptyProtobufList();
    }

    public static LanguagesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LanguagesProto parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"languages_", LanguageBoProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new LanguagesProto();
            case 4:
                return new LanguagesProto.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LanguagesProto.class) {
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
        DEFAULT_INSTANCE = new LanguagesProto();
        GeneratedMessageLite.registerDefaultInstance(LanguagesProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LanguagesProto, LanguagesProto.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<LanguageBoProto> getLanguagesList() {
            return Collections.unmodifiableList(this.instance.getLanguagesList());
        }

        public Builder addAllLanguages(Iterable<? extends LanguageBoProto> values) {
            copyOnWrite();
            this.instance.addAllLanguages(values);
            return this;
        }

        public Builder clearLanguages() {
            copyOnWrite();
            this.instance.clearLanguages();
            return this;
        }
    }
}
