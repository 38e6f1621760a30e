package common;

/**
 * Told when the ad shown for a step is over, or when no ad was shown.
 */
public interface AdCompletionListener {
    /**
     * Callers continue their step here whether or not an ad appeared.
     */
    void onAdComplete();
}
