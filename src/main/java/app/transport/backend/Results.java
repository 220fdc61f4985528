/*
 * Builds pending results that are already complete, so any step chained onto them runs at once.
 */
package app.transport.backend;

public final class Results {

    public static <T> PendingResult<T> completed(T value) {
        PendingResult<T> result = new PendingResult<>();
        result.complete(value);
        return result;
    }
}
