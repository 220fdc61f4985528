/*
 * An empty class with no members; tests pass a fresh instance to the RequestTaskFactory
 * constructor.
 */
package app.transport.backend;

public class Configuration {
}
