package media.session;

/**
 * A callback that the API 21+ wrapper g_2 hands the framework's session events to.
 */
public interface f_2 {
}
