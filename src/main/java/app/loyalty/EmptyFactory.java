/*
 * Final class implementing vr.e_2 that declares no members of its own.
 */
package app.loyalty;

public final class EmptyFactory implements vr.e_2 {
}
