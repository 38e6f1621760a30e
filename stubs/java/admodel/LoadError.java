package admodel;

/**
 * Stand-in for the fallback ad SDK, which is not rebuilt: why an ad did not load.
 */
public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
