package ro.ixnenia.bringo.network.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BearerTokenProto extends GeneratedMessageLite<BearerTokenProto, BearerTokenProto.Builder>
    implements MessageLiteOrBuilder {
  private static final BearerTokenProto DEFAULT_INSTANCE = new BearerTokenProto();
  private static volatile Parser<BearerTokenProto> PARSER;
  public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
  public static final int REFRESH_TOKEN_FIELD_NUMBER = 2;
  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private String accessToken_ = "";
  private long timestamp_;
  private String refreshToken_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(BearerTokenProto.class, DEFAULT_INSTANCE);
  }

  private BearerTokenProto() {
  }

  public static void assignAccessToken(BearerTokenProto proto, String accessToken) {
    proto.setAccessToken(accessToken);
  }

  public static void assignRefreshToken(BearerTokenProto proto, String refreshToken) {
    proto.setRefreshToken(refreshToken);
  }

  public static void assignTimestamp(BearerTokenProto proto, long timestamp) {
    proto.setTimestamp(timestamp);
  }

  private void clearAccessToken() {
    this.accessToken_ = getDefaultInstance().getAccessToken();
  }

  private void clearRefreshToken() {
    this.refreshToken_ = getDefaultInstance().getRefreshToken();
  }

  private void clearTimestamp() {
    this.timestamp_ = 0L;
  }

  public static BearerTokenProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BearerTokenProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BearerTokenProto.Builder newBuilder() {
    return (BearerTokenProto.Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static BearerTokenProto.Builder newBuilder(BearerTokenProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static BearerTokenProto parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static BearerTokenProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  public static BearerTokenProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static BearerTokenProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }

  public static BearerTokenProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BearerTokenProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BearerTokenProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static BearerTokenProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static BearerTokenProto parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static BearerTokenProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  public static BearerTokenProto parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static BearerTokenProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<BearerTokenProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setAccessToken(String accessToken) {
    accessToken.getClass();
    this.accessToken_ = accessToken;
  }

  private void setAccessTokenBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.accessToken_ = bytes.toStringUtf8();
  }

  private void setRefreshToken(String refreshToken) {
    refreshToken.getClass();
    this.refreshToken_ = refreshToken;
  }

  private void setRefreshTokenBytes(ByteString bytes) {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.refreshToken_ = bytes.toStringUtf8();
  }

  private void setTimestamp(long timestamp) {
    this.timestamp_ = timestamp;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
    case 0: // memoized "is initialized" value
      return (byte)1;
    case 1: // store memoized "is initialized" value
      return null;
    case 2: { // message schema
      Object[] objects = new Object[]{"accessToken_", "refreshToken_", "timestamp_"};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002", objects);
    }
    case 3: // new mutable instance
      return new BearerTokenProto();
    case 4: // new builder
      return new BearerTokenProto.Builder();
    case 5: // default instance
      return DEFAULT_INSTANCE;
    case 6: { // lazily created parser
      Parser<BearerTokenProto> parser = PARSER;
      if (parser == null) {
        synchronized(BearerTokenProto.class){
          parser = PARSER;
          if (parser == null) {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BearerTokenProto>(DEFAULT_INSTANCE);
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

  public String getAccessToken() {
    return this.accessToken_;
  }

  public ByteString getAccessTokenBytes() {
    return ByteString.copyFromUtf8(this.accessToken_);
  }

  public String getRefreshToken() {
    return this.refreshToken_;
  }

  public ByteString getRefreshTokenBytes() {
    return ByteString.copyFromUtf8(this.refreshToken_);
  }

  public long getTimestamp() {
    return this.timestamp_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<BearerTokenProto, BearerTokenProto.Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(BearerTokenProto.defaultInstance());
    }

    public Builder setAccessToken(String value) {
      copyOnWrite();
      BearerTokenProto.assignAccessToken(this.instance, value);
      return this;
    }

    public Builder setRefreshToken(String value) {
      copyOnWrite();
      BearerTokenProto.assignRefreshToken(this.instance, value);
      return this;
    }

    public Builder setTimestamp(long value) {
      copyOnWrite();
      BearerTokenProto.assignTimestamp(this.instance, value);
      return this;
    }
  }
}
