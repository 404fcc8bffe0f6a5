/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import android.os.RemoteException;

/** The native ad loader builder; l0() builds the loader's internals, here the builder itself. */
public class x12 {
    public m3_2 loaded;
    public t02 events;

    public void a(m3_2 loaded) throws RemoteException {
        this.loaded = loaded;
    }

    /**
     * Ignores the options, which the SDK's builder applies to requests.
     */
    public void a(w0_2 options) throws RemoteException {
    }

    public void a(t02 events) throws RemoteException {
        this.events = events;
    }

    public x12 l0() throws RemoteException {
        return this;
    }
}
