package listeners;

/**
 * The call screen, told of call messages by CallSignaling.
 */
public interface CallListener {
}
