package adrequest;

/**
 * Stand-in for the fallback ad SDK, which is not rebuilt: builds an ad request of the given kind.
 */
public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
