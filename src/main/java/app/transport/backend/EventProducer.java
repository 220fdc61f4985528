package app.transport.backend;

/**
 * Told of each finished task.
 */
public interface EventProducer {
    /**
     * Reached through ResultListener.notifyComplete, only once a step has set the producer.
     */
    void taskCompleted(TaskResult result);
}
