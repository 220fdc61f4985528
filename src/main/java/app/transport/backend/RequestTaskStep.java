package app.transport.backend;

import java.util.function.Function;

/**
 * Hands the environment's specialization content to the factory's dispatcher, and leaves the
 * result with the listener for the factory's event producer.
 */
public class RequestTaskStep implements Function<Object, PendingResult<TaskResult>> {
    public final RequestTaskFactory factory;
    public final Environment environment;
    public final ResultListener listener;
    public final Relevance relevance;

    public RequestTaskStep(RequestTaskFactory factory, Environment environment, ResultListener listener, Relevance relevance) {
        this.factory = factory;
        this.environment = environment;
        this.listener = listener;
        this.relevance = relevance;
    }

    @Override
    public PendingResult<TaskResult> apply(Object ignored) {
        // The previous stage's value is ignored; only the environment's specialization content is
        // sent.
        TaskResult result = factory.dispatcher.dispatch(environment.specialization.content);
        // The producer is set only here, so notifyComplete before this step has run does nothing.
        listener.eventProducer = factory.eventProducer;
        listener.result = result;
        // Already complete, so a stage chained after it continues without waiting.
        return Results.completed(result);
    }
}
