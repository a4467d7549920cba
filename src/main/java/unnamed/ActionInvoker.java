/*
 * Adapts a two-argument callback into a render call. The first argument is cast to Composer, and
 * the second must be a non-null Integer whose value is ignored. The owner then renders the stored
 * action.
 */
package unnamed;

public final class ActionInvoker implements Function2 {
    public final byte mode;
    public final Binder owner;
    public final Lazy action;

    public ActionInvoker(Binder owner, Lazy action, int unused, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        Lazy content = action;
        Binder binder = owner;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Both branches make the same render call with ChangedFlags.update(7), so mode does not
        // change the outcome.
        switch (b) {
            case 0:
                binder.render(content, composer, ChangedFlags.update(7));
                return unit;
            default:
                binder.render(content, composer, ChangedFlags.update(7));
                return unit;
        }
    }
}
