/*
 * Gives a static way to obtain a set of int arrays from IntArraySets.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> createIntArraySet() {
        return IntArraySets.create();
    }
}
