package app.transport.backend;

/**
 * Makes tasks for the environments it is eligible for.
 */
public interface TaskFactory<T> {
    /**
     * For request tasks, true only once the environment's specialization has content.
     */
    boolean isEligible(Relevance relevance, Environment environment);

    PendingResult<T> createTask(Relevance relevance, Environment environment);
}
