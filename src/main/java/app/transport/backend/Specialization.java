/*
 * Holds the content a dispatcher receives; in the tests, a null content makes the factory report
 * the environment as ineligible.
 */
package app.transport.backend;

public class Specialization {
    public Object content;
}
