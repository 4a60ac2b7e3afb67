package unnamed;

/**
 * Callback that a RequestConfig carries.
 */
public interface ResultCallback {
}
