package ro.ixnenia.bringo.loyalty.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageBoProto extends GeneratedMessageLite<ImageBoProto, ImageBoProto.Builder> implements MessageLiteOrBuilder {
    private static final ImageBoProto DEFAULT_INSTANCE;
    public static final int LOCALE_FIELD_NUMBER = 4;
    private static volatile Parser<ImageBoProto> PARSER = null;
    public static final int PATH_FIELD_NUMBER = 1;
    public static final int SERVERURL_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    private String locale_ = "";
    private String path_ = "";
    private String serverUrl_ = "";
    private String type_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ImageBoProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ImageBoProto.defaultInstance());
        }
        public String getPath() {
            return instance.getPath();
        }

        public ByteString getPathBytes() {
            return instance.getPathBytes();
        }

        public String getType() {
            return instance.getType();
        }

        public ByteString getTypeBytes() {
            return instance.getTypeBytes();
        }

        public String getServerUrl() {
            return instance.getServerUrl();
        }

        public ByteString getServerUrlBytes() {
            return instance.getServerUrlBytes();
        }

        public String getLocale() {
            return instance.getLocale();
        }

        public ByteString getLocaleBytes() {
            return instance.getLocaleBytes();
        }

        public Builder setPath(String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }

        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }

        public Builder setPathBytes(ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }

        public Builder setServerUrl(String value) {
            copyOnWrite();
            instance.setServerUrl(value);
            return this;
        }

        public Builder clearServerUrl() {
            copyOnWrite();
            instance.clearServerUrl();
            return this;
        }

        public Builder setServerUrlBytes(ByteString value) {
            copyOnWrite();
            instance.setServerUrlBytes(value);
            return this;
        }

        public Builder setLocale(String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }

        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }


    }

    private ImageBoProto() {
    }

    static {
        ImageBoProto defaultInstance = new ImageBoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ImageBoProto.class, defaultInstance);
    }

    // Static entry points to the private setters.
    public static void setLocaleOf(ImageBoProto proto, String value) {
        proto.setLocale(value);
    }

    public static void setPathOf(ImageBoProto proto, String value) {
        proto.setPath(value);
    }

    public static void setServerUrlOf(ImageBoProto proto, String value) {
        proto.setServerUrl(value);
    }

    public static void setTypeOf(ImageBoProto proto, String value) {
        proto.setType(value);
    }

    public static ImageBoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getPath() {
        return this.path_;
    }

    private void setPath(String value) {
        value.getClass();
        this.path_ = value;
    }

    private void clearPath() {
        this.path_ = getDefaultInstance().getPath();
    }

    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(this.path_);
    }

    private void setPathBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.path_ = value.toStringUtf8();
    }

    public String getType() {
        return this.type_;
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    public String getServerUrl() {
        return this.serverUrl_;
    }

    private void setServerUrl(String value) {
        value.getClass();
        this.serverUrl_ = value;
    }

    private void clearServerUrl() {
        this.serverUrl_ = getDefaultInstance().getServerUrl();
    }

    public ByteString getServerUrlBytes() {
        return ByteString.copyFromUtf8(this.serverUrl_);
    }

    private void setServerUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.serverUrl_ = value.toStringUtf8();
    }

    public String getLocale() {
        return this.locale_;
    }

    private void setLocale(String value) {
        value.getClass();
        this.locale_ = value;
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    private void setLocaleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.locale_ = value.toStringUtf8();
    }

    public static ImageBoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageBoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageBoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageBoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageBoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageBoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageBoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageBoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageBoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ImageBoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ImageBoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"path_", "type_", "serverUrl_", "locale_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", objects);
            case 3:
                return new ImageBoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ImageBoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageBoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
