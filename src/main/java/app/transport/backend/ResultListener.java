package app.transport.backend;

/**
 * Reports a finished task to the event producer that its step handed it.
 */
public class ResultListener {
    public EventProducer eventProducer;
    public TaskResult result;

    /**
     * Does nothing until a step has set eventProducer.
     */
    public void notifyComplete() {
        if (eventProducer != null) {
            eventProducer.taskCompleted(result);
        }
    }
}
