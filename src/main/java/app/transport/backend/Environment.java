/*
 * Holds the specialization whose content RequestTaskStep hands to the dispatcher.
 */
package app.transport.backend;

public class Environment {
    /**
     * Must be set before a step runs, because RequestTaskStep reads specialization.content from it
     * directly.
     */
    public Specialization specialization;
}
