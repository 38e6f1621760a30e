package admodel;

import adrequest.RequestBuilder;

/**
 * Stand-in for the fallback ad SDK, which is not rebuilt: an ad request.
 */
public final class AdLoadRequest {
    public final RequestBuilder builder;

    public AdLoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
