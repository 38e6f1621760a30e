package adsinit;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Cm;
import com.google.android.gms.internal.ads.xa;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: initializing completes at once and calls
 * the completion listener.
 */
public final class SettingManager {
    private Cm initializationListener;
    private xa adapterCreator;

    public void setInitializationListener(Cm listener) throws RemoteException {
        this.initializationListener = listener;
    }

    public void setAdapterCreator(xa creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void initialize() {
        initializationListener.run();
    }
}
