/*
 * Gives subclasses a read-only collection base whose behaviour depends on a kind byte fixed at
 * construction. Every mutator throws UnsupportedOperationException whatever the kind, and
 * spliterator reports fixed characteristics. toArray fills arrays through abstract hooks. Kind 0
 * reads through getBackingArray, getStartIndex, getEndIndex and copyElements. Every other kind
 * reads through getFallbackArray, getSliceStart, getSliceEnd and copyElementsToArray. toArray()
 * routes into toArray(Object[]) with a shared zero-length array per kind, so both entry points
 * follow one sizing rule.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ArrayViewCollection extends AbstractCollection implements Serializable {

    /**
     * Three distinct zero-length arrays, one per kind, seed toArray(). For an empty collection
     * toArray() returns that same shared instance rather than a fresh array.
     */
    public static final Object[] EMPTY_ARRAY_0;

    public static final Object[] EMPTY_ARRAY_1;

    public static final Object[] EMPTY_ARRAY_2;

    /**
     * Value 0 selects the backing-array hooks in toArray; any other value selects the fallback
     * hooks. The mutators and spliterator behave the same for every value.
     */
    public final byte kind;

    static {
        EMPTY_ARRAY_0 = new Object[0];
        EMPTY_ARRAY_1 = new Object[0];
        EMPTY_ARRAY_2 = new Object[0];
    }

    public ArrayViewCollection(byte kind) {
        this.kind = kind;
    }

    /**
     * Every branch throws, and the method is final, so a subclass cannot make the view writable
     * through add; the same holds for addAll, clear, remove, removeAll and retainAll below.
     */
    @Override
    public final boolean add(Object e) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection c) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Start of the kind-0 copy range, 0 unless a subclass overrides it. It is paired with
     * getEndIndex, and the range between them must hold exactly size() elements.
     */
    public int getStartIndex() {
        return 0;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Throws for every kind. toArray reaches this only when getFallbackArray returns non-null, so
     * a subclass that overrides getFallbackArray must override this and getSliceStart as well.
     */
    public int getSliceEnd() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getSliceStart() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns null for every kind. Unless it is overridden, kinds other than 0 therefore always
     * allocate a new array and fill it with copyElementsToArray.
     */
    public Object[] getFallbackArray() {
        switch (this.kind) {
            case 1:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection c) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection c) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Spliterators.spliterator(Collection, int) adds SIZED and SUBSIZED to the flags and draws
     * elements from iterator(). 1296 is ORDERED (16) | NONNULL (256) | IMMUTABLE (1024), so the
     * result claims non-null elements and no structural change.
     */
    @Override
    public final Spliterator spliterator() {
        switch (this.kind) {
            case 0:
                return Spliterators.spliterator(this, 1296);
            case 1:
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract: it fills a when a is large enough, otherwise
     * it returns a new array of a's runtime type. Example with size 3: a of length 5 gets elements
     * at 0..2 and null at 3; a of length 1 is replaced by a new length-3 array.
     */
    @Override
    public final Object[] toArray(Object[] a) {
        switch (this.kind) {
            case 0: {
                // A null a fails here, before size() or any hook is called.
                Objects.requireNonNull(a);
                int size = this.size();
                int length = a.length;
                if (length >= size) {
                    if (length > size) {
                        a[size] = null;
                    }
                } else {
                    // copy straight from the backing array when one is available
                    Object[] backing = this.getBackingArray();
                    if (backing != null) {
                        // Passing a.getClass() keeps the caller's array type. The method returns
                        // at once, skipping copyElements, so the backing range must already hold
                        // the elements in order.
                        return Arrays.copyOfRange(backing, this.getStartIndex(), this.getEndIndex(), a.getClass());
                    }
                    // Shrinking to length 0 first makes the next copyOf produce an all-null array
                    // of a's type instead of copying a's old entries; copyElements then overwrites
                    // positions 0..size-1.
                    if (length != 0) {
                        a = Arrays.copyOf(a, 0);
                    }
                    a = Arrays.copyOf(a, size);
                }
                this.copyElements(a);
                return a;
            }
            // Same sizing rules as kind 0, but it uses the fallback array, the slice bounds and
            // copyElementsToArray.
            case 1: {
                Objects.requireNonNull(a);
                int size = this.size();
                int length = a.length;
                if (length >= size) {
                    if (length > size) {
                        a[size] = null;
                    }
                } else {
                    Object[] fallback = this.getFallbackArray();
                    if (fallback != null) {
                        return Arrays.copyOfRange(fallback, this.getSliceStart(), this.getSliceEnd(), a.getClass());
                    }
                    if (length != 0) {
                        a = Arrays.copyOf(a, 0);
                    }
                    a = Arrays.copyOf(a, size);
                }
                this.copyElementsToArray(a);
                return a;
            }
            // Identical to kind 1, so every kind value above 1 behaves like 1 here.
            default: {
                Objects.requireNonNull(a);
                int size = this.size();
                int length = a.length;
                if (length >= size) {
                    if (length > size) {
                        a[size] = null;
                    }
                } else {
                    Object[] fallback = this.getFallbackArray();
                    if (fallback != null) {
                        return Arrays.copyOfRange(fallback, this.getSliceStart(), this.getSliceEnd(), a.getClass());
                    }
                    if (length != 0) {
                        a = Arrays.copyOf(a, 0);
                    }
                    a = Arrays.copyOf(a, size);
                }
                this.copyElementsToArray(a);
                return a;
            }
        }
    }

    /**
     * Each empty seed has length 0, so a non-empty collection always takes the allocate branch.
     * With size 2, kind 0 either copies the backing range or allocates length 2 and calls
     * copyElements.
     */
    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return this.toArray(EMPTY_ARRAY_0);
            case 1:
                return this.toArray(EMPTY_ARRAY_1);
            default:
                return this.toArray(EMPTY_ARRAY_2);
        }
    }

    /**
     * Kind-0 fill hook. It must write the size() elements into a starting at index 0; a is at
     * least size() long.
     */
    public abstract int copyElements(Object[] a);

    /**
     * Exclusive end of the kind-0 copy range, used with getStartIndex only when getBackingArray
     * returns non-null.
     */
    public abstract int getEndIndex();

    /**
     * Kind-0 source for a direct range copy. Returning null makes toArray allocate and call
     * copyElements instead.
     */
    public abstract Object[] getBackingArray();

    /**
     * Fill hook for kinds other than 0, with the same contract as copyElements: size() elements
     * from index 0.
     */
    public abstract int copyElementsToArray(Object[] a);
}
