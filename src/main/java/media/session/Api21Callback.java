package media.session;

/**
 * A callback that the API 21+ wrapper hands the framework's session events to.
 */
public interface Api21Callback {
}
