/*
 * Implements o1_2 without declaring or overriding any members.
 */
package app.wrappers;

import tw.o1_2;

public final class EmptyListSource implements o1_2 {
}
