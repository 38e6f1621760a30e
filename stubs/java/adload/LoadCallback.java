package adload;

import admodel.LoadError;

/**
 * Stand-in for the fallback ad SDK, which is not rebuilt: the result of a full-screen ad load.
 */
public abstract class LoadCallback {
    public abstract void onLoadSucceeded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
