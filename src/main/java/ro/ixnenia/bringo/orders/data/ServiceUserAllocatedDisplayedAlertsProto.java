package ro.ixnenia.bringo.orders.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class ServiceUserAllocatedDisplayedAlertsProto 
    extends GeneratedMessageLite<ServiceUserAllocatedDisplayedAlertsProto, ServiceUserAllocatedDisplayedAlertsProto.Builder>
    implements MessageLiteOrBuilder {
  private static final ServiceUserAllocatedDisplayedAlertsProto DEFAULT_INSTANCE = new ServiceUserAllocatedDisplayedAlertsProto();
  private static volatile Parser<ServiceUserAllocatedDisplayedAlertsProto> PARSER;
  public static final int ALERTS_FIELD_NUMBER = 1;
  private MapFieldLite<Long, Long> alerts_;

  static {
    GeneratedMessageLite.registerDefaultInstance(ServiceUserAllocatedDisplayedAlertsProto.class, DEFAULT_INSTANCE);
  }

  private ServiceUserAllocatedDisplayedAlertsProto() {
    this.alerts_ = MapFieldLite.emptyMapField();
  }

  public static Map mutableAlertsMapOf(ServiceUserAllocatedDisplayedAlertsProto proto) {
    return proto.getMutableAlertsMap();
  }

  public static ServiceUserAllocatedDisplayedAlertsProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ServiceUserAllocatedDisplayedAlertsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private Map<Long,Long> getMutableAlertsMap() {
    return this.internalGetMutableAlerts();
  }

  private MapFieldLite<Long,Long> internalGetAlerts() {
    return this.alerts_;
  }

  private MapFieldLite<Long,Long> internalGetMutableAlerts() {
    if (!this.alerts_.isMutable()) {
      this.alerts_ = this.alerts_.mutableCopy();
    }

    return this.alerts_;
  }

  public static ServiceUserAllocatedDisplayedAlertsProto.Builder newBuilder() {
    return (ServiceUserAllocatedDisplayedAlertsProto.Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static ServiceUserAllocatedDisplayedAlertsProto.Builder newBuilder(ServiceUserAllocatedDisplayedAlertsProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ServiceUserAllocatedDisplayedAlertsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<ServiceUserAllocatedDisplayedAlertsProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public boolean containsAlerts(long key) {
    return this.internalGetAlerts().containsKey(key);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
    case 0: // memoized "is initialized" value
      return (byte)1;
    case 1: // store memoized "is initialized" value
      return null;
    case 2: { // message schema
      Object[] objects = new Object[]{"alerts_", AlertsEntryDefaults.entryMetadata};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
    }
    case 3: // new mutable instance
      return new ServiceUserAllocatedDisplayedAlertsProto();
    case 4: // new builder
      return new ServiceUserAllocatedDisplayedAlertsProto.Builder();
    case 5: // default instance
      return DEFAULT_INSTANCE;
    case 6: { // lazily created parser
      Parser<ServiceUserAllocatedDisplayedAlertsProto> parser = PARSER;
      if (parser == null) {
        synchronized(ServiceUserAllocatedDisplayedAlertsProto.class){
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

  @Deprecated
  public Map<Long,Long> getAlerts() {
    return this.getAlertsMap();
  }

  public int getAlertsCount() {
    return this.internalGetAlerts().size();
  }

  public Map<Long,Long> getAlertsMap() {
    return Collections.unmodifiableMap(this.internalGetAlerts());
  }

  public long getAlertsOrDefault(long key, long defaultValue) {
    MapFieldLite<Long, Long> alerts = this.internalGetAlerts();
    return alerts.containsKey(key) ? alerts.get(key).longValue() : defaultValue;
  }

  public long getAlertsOrThrow(long key) {
    MapFieldLite<Long, Long> alerts = this.internalGetAlerts();
    if (alerts.containsKey(key)) {
      return alerts.get(key).longValue();
    } else {
      throw new IllegalArgumentException();
    }
  }

  public static final class AlertsEntryDefaults {
    public static final MapEntryLite<Long, Long> entryMetadata = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.INT64, 0L);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ServiceUserAllocatedDisplayedAlertsProto, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(ServiceUserAllocatedDisplayedAlertsProto.defaultInstance());
    }

    public Builder clearAlerts() {
      copyOnWrite();
      ServiceUserAllocatedDisplayedAlertsProto.mutableAlertsMapOf(this.instance).clear();
      return this;
    }

    public Builder putAllAlerts(Map<Long, Long> values) {
      copyOnWrite();
      ServiceUserAllocatedDisplayedAlertsProto.mutableAlertsMapOf(this.instance).putAll(values);
      return this;
    }
  }
}
