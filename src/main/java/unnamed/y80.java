package unnamed;

/** RecomposeScopeOwner as a dead branch of ActionRunner reads it from a scope. */
public interface y80 {
    Object r(th2 scope, Object instance);
}
