/*
 * Protobuf-lite message-or-builder marker type that adds no members of its own.
 */
package app.languages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LanguageProto extends MessageLiteOrBuilder {}
