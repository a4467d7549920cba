package unnamed;

/** The RecomposeScopeOwner a dead branch of ActionRunner reads it from a scope. */
public interface RecomposeScopeOwner {
    Object r(th2 scope, Object instance);
}
