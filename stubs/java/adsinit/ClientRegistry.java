package adsinit;

import com.google.android.gms.internal.ads.n7;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: reads the client flags.
 */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(n7 flag) {
            return flag.s();
        }
    }
}
