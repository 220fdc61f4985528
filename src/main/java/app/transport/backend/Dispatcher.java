package app.transport.backend;

/**
 * Sends a specialization's content and gives back the result.
 */
public interface Dispatcher {
    /**
     * The returned result is handed unchanged to the listener and completes the step.
     */
    TaskResult dispatch(Object content);
}
