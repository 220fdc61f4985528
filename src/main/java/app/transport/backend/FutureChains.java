package app.transport.backend;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureChains {

    /**
     * Runs the step on the executor once the first result is in, and completes with the step's
     * result.
     */
    public static <I, O> PendingResult<O> chain(PendingResult<I> first,
            Function<? super I, PendingResult<O>> step, Executor executor) {
        // This cast holds because PendingResult.newIncompleteFuture makes every derived stage a
        // PendingResult.
        return (PendingResult<O>) first.thenComposeAsync(step, executor);
    }
}
