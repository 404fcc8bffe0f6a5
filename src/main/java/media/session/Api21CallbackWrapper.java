/*
 * The callback field is final, so a wrapper stays tied to one callback for its whole life.
 */
package media.session;

/**
 * The API 21+ wrapper around a session callback; it keeps the callback it is given.
 */
public class Api21CallbackWrapper<T extends Api21Callback> {
    public final T callback;

    public Api21CallbackWrapper(T callback) {
        this.callback = callback;
    }
}
