/*
 * Marker interface that extends protobuf's MessageLiteOrBuilder and adds no members of its own.
 */
package app.loyalty;

public interface LoyaltyCardOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
