/*
 * An empty class passed to TaskFactory's eligibility and creation calls; it carries no data.
 */
package app.transport.backend;

public class Relevance {
}
