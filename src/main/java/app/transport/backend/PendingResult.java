package app.transport.backend;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A result that completes later.
 */
public class PendingResult<T> extends CompletableFuture<T> {

    /** Runs the action on the executor once the result is in, or has failed. */
    public void whenDone(final Runnable action, Executor executor) {
        // The action runs on normal and on failed completion alike; value and error are ignored.
        whenCompleteAsync((value, error) -> action.run(), executor);
    }

    /**
     * Makes stages derived from this a PendingResult, which FutureChains.chain casts to.
     */
    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return new PendingResult<>();
    }
}
