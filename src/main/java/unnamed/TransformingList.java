/*
 * Presents a list as a lazily mapped view: get, remove and iteration pass each backing element
 * through the mapper at access time, so results are recomputed on each call and never stored. The
 * kind byte picks whether the mapper is a ListFunction or an ElementConverter. Size, emptiness and
 * range removal go straight to the backing list, so removals change it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformingList<A, B> extends AbstractList<B>
        implements RandomAccess, Serializable {

    public final List<A> backing;

    public final Object mapper;
    public final byte kind;

    public TransformingList(List<A> list, ListFunction function) {
        kind = 0;
        backing = list;
        // A null list fails here with a NullPointerException.
        list.getClass();
        mapper = function;
    }
    public TransformingList(List<A> list, ElementConverter function) {
        kind = 1;
        backing = list;
        list.getClass();
        mapper = function;
    }

    @Override
    public B get(int index) {
        switch (kind) {
            case 0: {
                // Mapped on each call, so calling get twice runs the function twice.
                return (B) ((ListFunction)mapper).apply(backing.get(index));
            }
            default: {
                return (B) ((ElementConverter)mapper).convert(backing.get(index));
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0: {
                return backing.isEmpty();
            }
            default: {
                return backing.isEmpty();
            }
        }
    }

    @Override
    public Iterator<B> iterator() {
        switch(kind) {
            case 0:
                // Both branches start at index 0 through AbstractList.listIterator().
                return listIterator();

            default:
                return listIterator();
        }
    }

    @Override public ListIterator<B> listIterator(final int index) {
        if (kind == 0) {
            return new TransformingListIterator(this, backing.listIterator(index), (byte) 0);
        }
        return new ConvertingListIterator(this, backing.listIterator(index), (byte) 0);
    }

    @Override
    public B remove(int index) {
        switch(kind) {
            case 0:
                // Removes from the backing list and returns the removed element mapped.
                return (B) ((ListFunction)mapper).apply(backing.remove(index));

            default:
                return (B) ((ElementConverter)mapper).convert(backing.remove(index));
        }
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        switch(kind) {
            case 0:
                // Clearing the backing sub-list removes the range in one call. AbstractList.clear
                // routes through here, so clearing the view empties the backing list.
                backing.subList(fromIndex, toIndex).clear();
                break;

            default:
                backing.subList(fromIndex, toIndex).clear();
                break;
        }

    }

    @Override
    public int size() {
        switch (kind) {
            case 0: {
                return backing.size();
            }
            default: {
                return backing.size();
            }
        }
    }


}
