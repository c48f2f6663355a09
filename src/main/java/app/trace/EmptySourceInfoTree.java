/*
 * SourceInfoSearch subclass that adds nothing; it carries only the inherited children list.
 */
package app.trace;

public final class EmptySourceInfoTree extends SourceInfoSearch {
}
