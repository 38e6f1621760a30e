package emitter;

/**
 * Told of one socket event with its arguments.
 */
public interface EventListener {
    void onEvent(Object... args);
}
