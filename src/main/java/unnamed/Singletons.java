/*
 * Holds one shared instance of itself and one wr3, both built at class load.
 */
package unnamed;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final wr3 SECONDARY_INSTANCE = new wr3();
}
