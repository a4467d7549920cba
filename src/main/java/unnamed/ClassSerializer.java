/*
 * Forwards each value, with the Class fixed at construction, to context.e.y.
 */
package unnamed;

public final class ClassSerializer extends ij4 {
    public final Class valueClass;

    public ClassSerializer(final Class valueClass) {
        this.valueClass = valueClass;
    }

    @Override
    public final void a(final xj2 context, final Object value) {
        context.e.y(this.valueClass, value);
    }
}
