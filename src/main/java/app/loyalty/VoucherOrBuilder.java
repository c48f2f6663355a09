/*
 * Marker interface that extends protobuf's MessageLiteOrBuilder and declares no members.
 */
package app.loyalty;

public interface VoucherOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
