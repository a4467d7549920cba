/*
 * Declares a single step that turns a BufferInput into a TransformOutput.
 */
package unnamed;

public interface Transformer2 {
    public TransformOutput transform(BufferInput protocolBuffer);
}
