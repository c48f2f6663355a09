/*
 * Describes a status by a non-null status string plus a label.
 */
package app.geocode;

import org.jetbrains.annotations.NotNull;

public interface ApiStatus<T> {
  String getLabel();

  @NotNull String getStatus();
}
