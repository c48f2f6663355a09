package ro.ixnenia.bringo.loyalty.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import loyalty.VendorBoProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VendorBoProto extends GeneratedMessageLite<VendorBoProto, VendorBoProto.Builder>
        implements VendorBoProtoOrBuilder {
    public static final int CODE_FIELD_NUMBER = 3;
    private static final VendorBoProto DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGE_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<VendorBoProto> PARSER;
    private int bitField0_;
    private String code_ = "";
    private int id_;
    private ImageBoProto image_;
    private String name_ = "";

    private VendorBoProto() {
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearImage() {
        this.image_ = null;
        this.bitField0_ &= -2;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static VendorBoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeImage(ImageBoProto value) {
        value.getClass();
        ImageBoProto imageBoProto = this.image_;
        if (imageBoProto == null || imageBoProto == ImageBoProto.getDefaultInstance()) {
            this.image_ = value;
        } else {
            this.image_ = (ImageBoProto) ((GeneratedMessageLite.Builder) ImageBoProto.newBuilder(this.image_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VendorBoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VendorBoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<VendorBoProto> parser() {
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

    private void setId(int value) {
        this.id_ = value;
    }

    private void setImage(ImageBoProto value) {
        value.getClass();
        this.image_ = value;
        this.bitField0_ |= 1;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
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
                Object[] objects = {"bitField0_", "id_", "name_", "code_", "image_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u1009\0", objects);
            }
            case 3:
                return new VendorBoProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<VendorBoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VendorBoProto.class) {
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

    public int getId() {
        return this.id_;
    }

    public ImageBoProto getImage() {
        ImageBoProto imageBoProto = this.image_;
        return imageBoProto == null ? ImageBoProto.getDefaultInstance() : imageBoProto;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public boolean hasImage() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VendorBoProto, Builder>
            implements VendorBoProtoOrBuilder {
        public Builder() {
            super(VendorBoProto.defaultInstance());
        }

        @Override
        public int getId() {
            return instance.getId();
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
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
        public boolean hasImage() {
            return instance.hasImage();
        }

        @Override
        public ImageBoProto getImage() {
            return instance.getImage();
        }
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        public Builder mergeImage(ImageBoProto value) {
            copyOnWrite();
            instance.mergeImage(value);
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

        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setImage(ImageBoProto value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

    }

    public static VendorBoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VendorBoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VendorBoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VendorBoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VendorBoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VendorBoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VendorBoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VendorBoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VendorBoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VendorBoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(VendorBoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        VendorBoProto vendorBoProto = new VendorBoProto();
        DEFAULT_INSTANCE = vendorBoProto;
        GeneratedMessageLite.registerDefaultInstance(VendorBoProto.class, vendorBoProto);
    }

    public static void assignId(int id, VendorBoProto message) {
        message.setId(id);
    }

    public static void assignName(VendorBoProto message, String val) {
        message.setName(val);
    }

    public static void assignCode(VendorBoProto message, String val) {
        message.setCode(val);
    }

    public static void assignImage(VendorBoProto message, ImageBoProto val) {
        message.setImage(val);
    }

    public static VendorBoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
