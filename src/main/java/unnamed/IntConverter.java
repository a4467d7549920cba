package unnamed;

/** el4 under the name ComposeLambda uses. */
public final class IntConverter extends el4 {
}
