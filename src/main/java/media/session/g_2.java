package media.session;

/**
 * The API 21+ wrapper around a session callback; it keeps the callback it is given.
 */
public class g_2<T extends f_2> {
    public final T a;

    public g_2(T callback) {
        this.a = callback;
    }
}
