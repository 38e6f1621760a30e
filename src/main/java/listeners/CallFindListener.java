package listeners;

/**
 * The search screen, told of offers by CallSignaling.
 */
public interface CallFindListener {
}
