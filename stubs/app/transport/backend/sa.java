// Stand-in for the mobile ads SDK's internals (not served): the mediation adapter creator.
package app.transport.backend;

public final class sa {
}
