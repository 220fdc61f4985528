/*
 * An empty class; dispatchers return instances of it, and tests compare those instances by
 * identity.
 */
package app.transport.backend;

public class TaskResult {
}
