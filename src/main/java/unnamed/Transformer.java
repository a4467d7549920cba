/*
 * Single-method function from an input of type E to a result of type T.
 */
package unnamed;

public interface Transformer<E, T> extends BaseFunction {

    T transform(E input);
}
