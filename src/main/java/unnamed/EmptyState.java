/*
 * Final subclass of yq1 that adds no fields and no behavior of its own.
 */
package unnamed;

public final class EmptyState extends yq1 {
}
