/*
 * Defines a Binder interface for custom-tab callbacks under the descriptor
 * android.support.customtabs.ICustomTabsCallback, with a Stub that receives calls and a Proxy that
 * sends them. asInterface turns an IBinder into this interface. Across processes, each Proxy
 * method writes its arguments into a Parcel and transacts with a numeric code, and Stub.onTransact
 * reads them back in the same order and invokes the local implementation. Nullable Bundle and Uri
 * values travel behind an int marker: 1 followed by the object, or 0 alone. When a transaction
 * returns false and a default implementation is registered, the Proxy calls that instead.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Each method may throw RemoteException when it is called through a Proxy.
 */
public interface CustomTabsCallback extends IInterface {
    /**
     * The only method that returns a value; it uses transaction code 7.
     */
    Bundle runExtraCommand(String commandName, Bundle args) throws RemoteException;

    void notifyNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException;

    void notifyChannelEvent(String channel, Bundle extras) throws RemoteException;

    void notifyPageReady(Bundle extras) throws RemoteException;

    void notifyPageResult(int resultCode, Uri uri, boolean flag, Bundle extras) throws RemoteException;

    void notifyCustomEvent(String name, Bundle extras) throws RemoteException;

    /**
     * Server side: subclasses implement the six methods, and this class unpacks incoming
     * transactions into calls on them.
     */
    abstract class Stub extends Binder implements CustomTabsCallback {

        /**
         * Registering this object under the descriptor lets asInterface return the object itself,
         * rather than a Proxy, when caller and stub share a process.
         */
        public Stub() {
            this.attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        /**
         * null stays null; a local object that implements this interface is returned directly, and
         * anything else is wrapped in a new Proxy for remote calls.
         */
        public static CustomTabsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface queryInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
                return (queryInterface != null && queryInterface instanceof CustomTabsCallback) ? (CustomTabsCallback) queryInterface : new CustomTabsCallback.Stub.Proxy(binder);
            }
        }

        /**
         * Codes 2 to 7 each check the interface token, read the arguments in the exact order the
         * matching Proxy method wrote them, call the method and write a no-exception reply;
         * unknown codes fall back to the Binder superclass.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle result;
            switch (code) {
                // Answers a descriptor query with the interface name.
                case INTERFACE_TRANSACTION:
                    reply.writeString("android.support.customtabs.ICustomTabsCallback");
                    return true;
                case 2:
                    data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    this.notifyNavigationEvent(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    this.notifyCustomEvent(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    this.notifyPageReady(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    this.notifyChannelEvent(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    // Java evaluates arguments left to right, so the reads run in write order:
                    // resultCode, the Uri marker and Uri, the flag as a nonzero int, then the
                    // Bundle marker and Bundle. Reordering the arguments would misread the parcel.
                    this.notifyPageResult(data.readInt(), data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.readInt() != 0, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    result = this.runExtraCommand(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    // The result uses the same 1/0 marker, which the Proxy's runExtraCommand reads
                    // back.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: wraps a remote IBinder and marshals each call into a transaction.
         */
        public static class Proxy implements CustomTabsCallback {
            public IBinder remote;
            /**
             * Shared by every Proxy through getDefaultImpl; while it is null, a false transact
             * result falls through to reading the reply.
             */
            public static CustomTabsCallback sDefaultImpl;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public Bundle runExtraCommand(String commandName, Bundle args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    data.writeString(commandName);
                    if (args != null) {
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // If transact returns false and a default implementation is set, the call is
                    // rerouted to it locally with the original arguments. Otherwise readException
                    // rethrows any remote exception before the result is read.
                    if (!this.remote.transact(7, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().runExtraCommand(commandName, args);
                    } else {
                        reply.readException();
                        result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                        return result;
                    }
                } finally {
                    // Both parcels are recycled on every path, including the early return and
                    // thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    data.writeInt(navigationEvent);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 2 pairs with the navigation case in onTransact; the same fallback rule
                    // as in runExtraCommand applies.
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyNavigationEvent(navigationEvent, extras);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyChannelEvent(String channel, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    data.writeString(channel);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 5 is the channel-event case on the Stub side.
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyChannelEvent(channel, extras);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyPageReady(Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 4 is the page-ready case.
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyPageReady(extras);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyPageResult(int resultCode, Uri uri, boolean flag, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    data.writeInt(resultCode);
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // The boolean travels as an int, 1 or 0, and is read back on the Stub side as
                    // nonzero.
                    data.writeInt(flag ? 1 : 0);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 6; the four values were written in the order onTransact reads them.
                    if (!this.remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyPageResult(resultCode, uri, flag, extras);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyCustomEvent(String customEvent, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    data.writeString(customEvent);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Code 3 is the custom-event case.
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyCustomEvent(customEvent, extras);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the wrapped remote binder, so passing this Proxy on hands over the remote
             * object.
             */
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static CustomTabsCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The stub serves as its own binder.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
