/*
 * Extends protobuf MessageLiteOrBuilder and declares no methods of its own.
 */
package app.loyalty;

public interface LoyaltyMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
