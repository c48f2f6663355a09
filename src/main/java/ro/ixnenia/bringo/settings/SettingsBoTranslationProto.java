package ro.ixnenia.bringo.settings;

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

public final class SettingsBoTranslationProto extends GeneratedMessageLite<SettingsBoTranslationProto, SettingsBoTranslationProto.Builder> implements MessageLiteOrBuilder {
    public static final int APPUPDATEMESSAGE_FIELD_NUMBER = 2;
    public static final int APPUPDATETITLE_FIELD_NUMBER = 1;
    private static final SettingsBoTranslationProto DEFAULT_INSTANCE = new SettingsBoTranslationProto();
    public static final int GREETINGMESSAGE_FIELD_NUMBER = 8;
    public static final int MAINTENANCEMODEMESSAGE_FIELD_NUMBER = 6;
    public static final int ORDERCOPYLIFETIME_FIELD_NUMBER = 7;
    public static final int ORDERDISCLAIMERMESSAGE_FIELD_NUMBER = 3;
    public static final int ORDERPLACEDSUCCESSFULLYMESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<SettingsBoTranslationProto> PARSER = null;
    public static final int POINTSPAYDESCRIPTION_FIELD_NUMBER = 10;
    public static final int SGRCOLLECTDESCRIPTION_FIELD_NUMBER = 9;
    public static final int SYSTEMOVERLOADMESSAGE_FIELD_NUMBER = 5;
    private String appUpdateMessage_ = "";
    private String appUpdateTitle_ = "";
    private String greetingMessage_ = "";
    private String maintenanceModeMessage_ = "";
    private int orderCopyLifetime_;
    private String orderDisclaimerMessage_ = "";
    private String orderPlacedSuccessfullyMessage_ = "";
    private String pointsPayDescription_ = "";
    private String sgrCollectDescription_ = "";
    private String systemOverloadMessage_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsBoTranslationProto.class, DEFAULT_INSTANCE);
    }

    private SettingsBoTranslationProto() {}

    private void clearAppUpdateTitle() {
        this.appUpdateTitle_ = getDefaultInstance().getAppUpdateTitle();
    }

    private void setAppUpdateTitle(String str) {
        str.getClass();
        this.appUpdateTitle_ = str;
    }

    private void setAppUpdateTitleBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.appUpdateTitle_ = bytes.toStringUtf8();
    }

    public ByteString getAppUpdateTitleBytes() {
        return ByteString.copyFromUtf8(this.appUpdateTitle_);
    }

    public String getAppUpdateTitle() {
        return this.appUpdateTitle_;
    }

    public static void applyAppUpdateTitle(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setAppUpdateTitle(str);
    }

    private void clearAppUpdateMessage() {
        this.appUpdateMessage_ = getDefaultInstance().getAppUpdateMessage();
    }

    private void setAppUpdateMessage(String str) {
        str.getClass();
        this.appUpdateMessage_ = str;
    }

    private void setAppUpdateMessageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.appUpdateMessage_ = bytes.toStringUtf8();
    }

    public ByteString getAppUpdateMessageBytes() {
        return ByteString.copyFromUtf8(this.appUpdateMessage_);
    }

    public String getAppUpdateMessage() {
        return this.appUpdateMessage_;
    }

    public static void applyAppUpdateMessage(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setAppUpdateMessage(str);
    }

    private void clearOrderDisclaimerMessage() {
        this.orderDisclaimerMessage_ = getDefaultInstance().getOrderDisclaimerMessage();
    }

    private void setOrderDisclaimerMessage(String str) {
        str.getClass();
        this.orderDisclaimerMessage_ = str;
    }

    private void setOrderDisclaimerMessageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.orderDisclaimerMessage_ = bytes.toStringUtf8();
    }

    public ByteString getOrderDisclaimerMessageBytes() {
        return ByteString.copyFromUtf8(this.orderDisclaimerMessage_);
    }

    public String getOrderDisclaimerMessage() {
        return this.orderDisclaimerMessage_;
    }

    public static void applyOrderDisclaimerMessage(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setOrderDisclaimerMessage(str);
    }

    private void clearOrderPlacedSuccessfullyMessage() {
        this.orderPlacedSuccessfullyMessage_ = getDefaultInstance().getOrderPlacedSuccessfullyMessage();
    }

    private void setOrderPlacedSuccessfullyMessage(String str) {
        str.getClass();
        this.orderPlacedSuccessfullyMessage_ = str;
    }

    private void setOrderPlacedSuccessfullyMessageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.orderPlacedSuccessfullyMessage_ = bytes.toStringUtf8();
    }

    public ByteString getOrderPlacedSuccessfullyMessageBytes() {
        return ByteString.copyFromUtf8(this.orderPlacedSuccessfullyMessage_);
    }

    public String getOrderPlacedSuccessfullyMessage() {
        return this.orderPlacedSuccessfullyMessage_;
    }

    public static void applyOrderPlacedSuccessfullyMessage(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setOrderPlacedSuccessfullyMessage(str);
    }

    private void clearSystemOverloadMessage() {
        this.systemOverloadMessage_ = getDefaultInstance().getSystemOverloadMessage();
    }

    private void setSystemOverloadMessage(String str) {
        str.getClass();
        this.systemOverloadMessage_ = str;
    }

    private void setSystemOverloadMessageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.systemOverloadMessage_ = bytes.toStringUtf8();
    }

    public ByteString getSystemOverloadMessageBytes() {
        return ByteString.copyFromUtf8(this.systemOverloadMessage_);
    }

    public String getSystemOverloadMessage() {
        return this.systemOverloadMessage_;
    }

    public static void applySystemOverloadMessage(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setSystemOverloadMessage(str);
    }

    private void clearMaintenanceModeMessage() {
        this.maintenanceModeMessage_ = getDefaultInstance().getMaintenanceModeMessage();
    }

    private void setMaintenanceModeMessage(String str) {
        str.getClass();
        this.maintenanceModeMessage_ = str;
    }

    private void setMaintenanceModeMessageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.maintenanceModeMessage_ = bytes.toStringUtf8();
    }

    public ByteString getMaintenanceModeMessageBytes() {
        return ByteString.copyFromUtf8(this.maintenanceModeMessage_);
    }

    public String getMaintenanceModeMessage() {
        return this.maintenanceModeMessage_;
    }

    public static void applyMaintenanceModeMessage(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setMaintenanceModeMessage(str);
    }

    private void clearOrderCopyLifetime() {
        this.orderCopyLifetime_ = 0;
    }

    private void setOrderCopyLifetime(int i) {
        this.orderCopyLifetime_ = i;
    }

    public int getOrderCopyLifetime() {
        return this.orderCopyLifetime_;
    }

    public static void applyOrderCopyLifetime(SettingsBoTranslationProto settingsBoTranslationProto, int i) {
        settingsBoTranslationProto.setOrderCopyLifetime(i);
    }

    private void clearGreetingMessage() {
        this.greetingMessage_ = getDefaultInstance().getGreetingMessage();
    }

    private void setGreetingMessage(String str) {
        str.getClass();
        this.greetingMessage_ = str;
    }

    private void setGreetingMessageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.greetingMessage_ = bytes.toStringUtf8();
    }

    public ByteString getGreetingMessageBytes() {
        return ByteString.copyFromUtf8(this.greetingMessage_);
    }

    public String getGreetingMessage() {
        return this.greetingMessage_;
    }

    public static void applyGreetingMessage(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setGreetingMessage(str);
    }

    private void clearSgrCollectDescription() {
        this.sgrCollectDescription_ = getDefaultInstance().getSgrCollectDescription();
    }

    private void setSgrCollectDescription(String str) {
        str.getClass();
        this.sgrCollectDescription_ = str;
    }

    private void setSgrCollectDescriptionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.sgrCollectDescription_ = bytes.toStringUtf8();
    }

    public ByteString getSgrCollectDescriptionBytes() {
        return ByteString.copyFromUtf8(this.sgrCollectDescription_);
    }

    public String getSgrCollectDescription() {
        return this.sgrCollectDescription_;
    }

    public static void applySgrCollectDescription(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setSgrCollectDescription(str);
    }

    private void clearPointsPayDescription() {
        this.pointsPayDescription_ = getDefaultInstance().getPointsPayDescription();
    }

    private void setPointsPayDescription(String str) {
        str.getClass();
        this.pointsPayDescription_ = str;
    }

    private void setPointsPayDescriptionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pointsPayDescription_ = bytes.toStringUtf8();
    }

    public ByteString getPointsPayDescriptionBytes() {
        return ByteString.copyFromUtf8(this.pointsPayDescription_);
    }

    public String getPointsPayDescription() {
        return this.pointsPayDescription_;
    }

    public static void applyPointsPayDescription(String str, SettingsBoTranslationProto settingsBoTranslationProto) {
        settingsBoTranslationProto.setPointsPayDescription(str);
    }

    public static SettingsBoTranslationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema description for the lite runtime: field numbers and types, followed by the backing field names
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007\u0004\bȈ\tȈ\nȈ", new Object[]{"appUpdateTitle_", "appUpdateMessage_", "orderDisclaimerMessage_", "orderPlacedSuccessfullyMessage_", "systemOverloadMessage_", "maintenanceModeMessage_", "orderCopyLifetime_", "greetingMessage_", "sgrCollectDescription_", "pointsPayDescription_"});
            case 3:
                return new SettingsBoTranslationProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SettingsBoTranslationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsBoTranslationProto.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SettingsBoTranslationProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SettingsBoTranslationProto.getDefaultProto());
        }

        public String getAppUpdateTitle() {
            return this.instance.getAppUpdateTitle();
        }

        public SettingsBoTranslationProto.Builder setAppUpdateTitle(String value) {
            copyOnWrite();
            this.instance.setAppUpdateTitle(value);
            return this;
        }

        public String getAppUpdateMessage() {
            return this.instance.getAppUpdateMessage();
        }

        public SettingsBoTranslationProto.Builder setAppUpdateMessage(String value) {
            copyOnWrite();
            this.instance.setAppUpdateMessage(value);
            return this;
        }

        public String getOrderDisclaimerMessage() {
            return this.instance.getOrderDisclaimerMessage();
        }

        public SettingsBoTranslationProto.Builder setOrderDisclaimerMessage(String value) {
            copyOnWrite();
            this.instance.setOrderDisclaimerMessage(value);
            return this;
        }

        public String getOrderPlacedSuccessfullyMessage() {
            return this.instance.getOrderPlacedSuccessfullyMessage();
        }

        public SettingsBoTranslationProto.Builder setOrderPlacedSuccessfullyMessage(String value) {
            copyOnWrite();
            this.instance.setOrderPlacedSuccessfullyMessage(value);
            return this;
        }

        public String getSystemOverloadMessage() {
            return this.instance.getSystemOverloadMessage();
        }

        public SettingsBoTranslationProto.Builder setSystemOverloadMessage(String value) {
            copyOnWrite();
            this.instance.setSystemOverloadMessage(value);
            return this;
        }

        public String getMaintenanceModeMessage() {
            return this.instance.getMaintenanceModeMessage();
        }

        public SettingsBoTranslationProto.Builder setMaintenanceModeMessage(String value) {
            copyOnWrite();
            this.instance.setMaintenanceModeMessage(value);
            return this;
        }

        public String getGreetingMessage() {
            return this.instance.getGreetingMessage();
        }

        public SettingsBoTranslationProto.Builder setGreetingMessage(String value) {
            copyOnWrite();
            this.instance.setGreetingMessage(value);
            return this;
        }

        public String getSgrCollectDescription() {
            return this.instance.getSgrCollectDescription();
        }

        public SettingsBoTranslationProto.Builder setSgrCollectDescription(String value) {
            copyOnWrite();
            this.instance.setSgrCollectDescription(value);
            return this;
        }

        public String getPointsPayDescription() {
            return this.instance.getPointsPayDescription();
        }

        public SettingsBoTranslationProto.Builder setPointsPayDescription(String value) {
            copyOnWrite();
            this.instance.setPointsPayDescription(value);
            return this;
        }

        public int getOrderCopyLifetime() {
            return this.instance.getOrderCopyLifetime();
        }

        public SettingsBoTranslationProto.Builder setOrderCopyLifetime(int value) {
            copyOnWrite();
            this.instance.setOrderCopyLifetime(value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SettingsBoTranslationProto settingsBoTranslationProto) {
        return DEFAULT_INSTANCE.createBuilder(settingsBoTranslationProto);
    }

    public static SettingsBoTranslationProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SettingsBoTranslationProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SettingsBoTranslationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SettingsBoTranslationProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsBoTranslationProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SettingsBoTranslationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SettingsBoTranslationProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SettingsBoTranslationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SettingsBoTranslationProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SettingsBoTranslationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SettingsBoTranslationProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SettingsBoTranslationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<SettingsBoTranslationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SettingsBoTranslationProto getDefaultProto() {
        return DEFAULT_INSTANCE;
    }
}
