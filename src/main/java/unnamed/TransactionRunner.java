/*
 * Declares one operation that runs a block under a transaction mode with a continuation.
 */
package unnamed;

public interface TransactionRunner extends TransactorBase {
    Object execute(TransactionMode mode, RegexMatcher transactionBlock, Continuation2 continuation);
}
