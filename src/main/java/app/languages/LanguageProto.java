package app.languages;

import com.google.protobuf.f1_2;

/**
 * Declares no members of its own beyond the extended interface.
 */
public interface LanguageProto extends f1_2 {}
