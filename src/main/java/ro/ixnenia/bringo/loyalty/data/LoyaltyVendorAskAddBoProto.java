package ro.ixnenia.bringo.loyalty.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import loyalty.LoyaltyVendorAskAddBoProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LoyaltyVendorAskAddBoProto extends GeneratedMessageLite<LoyaltyVendorAskAddBoProto, LoyaltyVendorAskAddBoProto.Builder>
        implements LoyaltyVendorAskAddBoProtoOrBuilder {
    public static final int CODE_FIELD_NUMBER = 2;
    private static final LoyaltyVendorAskAddBoProto DEFAULT_INSTANCE;
    public static final int NEXTASKTIME_FIELD_NUMBER = 3;
    private static volatile Parser<LoyaltyVendorAskAddBoProto> PARSER;
    private String code_ = "";
    private long nextAskTime_;

    private LoyaltyVendorAskAddBoProto() {
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearNextAskTime() {
        this.nextAskTime_ = 0;
    }

    public static LoyaltyVendorAskAddBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LoyaltyVendorAskAddBoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<LoyaltyVendorAskAddBoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(String value) {
        value.getClass();
        this.code_ = value;
    }

    private void setCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.code_ = value.toStringUtf8();
    }

    private void setNextAskTime(long value) {
        this.nextAskTime_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"code_", "nextAskTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0002\u0003\u0002\0\0\0\u0002\u0208\u0003\u0002", objects);
            }
            case 3:
                return new LoyaltyVendorAskAddBoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<LoyaltyVendorAskAddBoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (LoyaltyVendorAskAddBoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    public long getNextAskTime() {
        return this.nextAskTime_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoyaltyVendorAskAddBoProto, Builder>
            implements LoyaltyVendorAskAddBoProtoOrBuilder {
        public Builder() {
            super(LoyaltyVendorAskAddBoProto.defaultInstance());
        }

        @Override
        public String getCode() {
            return instance.getCode();
        }

        @Override
        public ByteString getCodeBytes() {
            return instance.getCodeBytes();
        }

        @Override
        public long getNextAskTime() {
            return instance.getNextAskTime();
        }
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        public Builder clearNextAskTime() {
            copyOnWrite();
            instance.clearNextAskTime();
            return this;
        }

        public Builder setCode(String value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            instance.setCodeBytes(value);
            return this;
        }

        public Builder setNextAskTime(long value) {
            copyOnWrite();
            instance.setNextAskTime(value);
            return this;
        }

    }

    public static LoyaltyVendorAskAddBoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoyaltyVendorAskAddBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(LoyaltyVendorAskAddBoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        LoyaltyVendorAskAddBoProto loyaltyVendorAskAddBoProto = new LoyaltyVendorAskAddBoProto();
        DEFAULT_INSTANCE = loyaltyVendorAskAddBoProto;
        GeneratedMessageLite.registerDefaultInstance(LoyaltyVendorAskAddBoProto.class, loyaltyVendorAskAddBoProto);
    }

    public static void assignCode(LoyaltyVendorAskAddBoProto message, String val) {
        message.setCode(val);
    }

    public static void assignNextAskTime(LoyaltyVendorAskAddBoProto message, long val) {
        message.setNextAskTime(val);
    }

    public static LoyaltyVendorAskAddBoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
