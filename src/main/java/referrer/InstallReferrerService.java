/*
 * A binder interface with one call, getInstallReferrer, keyed by the descriptor
 * "com.google.android.finsky.externalreferrer.IGetInstallReferrerService". asInterface returns an
 * in-process implementation when queryLocalInterface finds one, and otherwise wraps the binder in
 * a Proxy.
 */
package referrer;

import Z2.b_2;
import Z2.c_2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends b_2 implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy extends Z2.a_2 implements InstallReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = n();
                c_2.b(data, bundle);
                // The outgoing Bundle is written into data before the call, and the reply carries
                // the returned Bundle.
                Parcel reply = o(data);
                Bundle bundle2 = (Bundle) c_2.a(reply, Bundle.CREATOR);
                // The reply Parcel is recycled only after the Bundle has been read out of it.
                reply.recycle();
                return bundle2;
            }
        }
    }
}
