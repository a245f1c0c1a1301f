/*
 * Describes a fragment's state and actions as a binder interface, with a stub that serves calls
 * arriving as transactions. asInterface turns an IBinder into a FragmentWrapper, while the stub's
 * g method maps each transaction code to one interface method. Getter codes call the method, then
 * write a no-exception header followed by the result to the reply parcel. Setter codes first read
 * their arguments from the request parcel, then call the method. Object results cross as pp5
 * wrappers or as FragmentWrapper values written through oge.e.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FragmentWrapper extends IInterface {

    /**
     * Served by code 20: the argument arrives as a strong binder and is turned into a pp5 by
     * pp5.a.i before this is called.
     */
    void setView(@NonNull pp5 wrapper) throws RemoteException;

    /**
     * Served by code 4, which writes the result as a plain int.
     */
    int getId() throws RemoteException;

    @NonNull
    pp5 getViewObject() throws RemoteException;

    @NonNull
    pp5 getDialog() throws RemoteException;

    /**
     * Served by code 19.
     */
    boolean isAdded() throws RemoteException;

    @Nullable
    String getTag() throws RemoteException;

    /**
     * Served by code 7; like the other boolean getters, its result crosses as an int, 1 for true
     * and 0 for false.
     */
    boolean isVisible() throws RemoteException;

    void setMenuVisibility(boolean visible) throws RemoteException;

    void setUserVisibleHint(boolean hint) throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    /**
     * Served by code 18, the only boolean case with its own local, isResumed.
     */
    boolean isResumed() throws RemoteException;

    boolean isStateSaved() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isMenuVisible() throws RemoteException;

    void setRetainInstance(boolean retain) throws RemoteException;

    /**
     * Served by code 26, which reads the intent before the request code, so the writing side must
     * send them in that order.
     */
    void startActivityForResult(@NonNull Intent intent, int requestCode) throws RemoteException;

    /**
     * Served by code 25, which reads only the intent.
     */
    void startActivity(@NonNull Intent intent) throws RemoteException;

    void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

    /**
     * Served by code 10, written as a plain int like getId.
     */
    int getRequestCode() throws RemoteException;

    /**
     * Served by code 3; the Bundle, possibly null, is written through oge.d.
     */
    @Nullable
    Bundle getArguments() throws RemoteException;

    /**
     * Served by code 5; the result is written through oge.e, the same call used for pp5 results.
     */
    @Nullable
    FragmentWrapper getParentFragment() throws RemoteException;

    @NonNull
    pp5 getActivityObject() throws RemoteException;

    /**
     * Served by code 27, decoded the same way as setView.
     */
    void setActivity(@NonNull pp5 wrapper) throws RemoteException;

    @Nullable
    FragmentWrapper getTargetFragment() throws RemoteException;

    /**
     * Passes the interface descriptor to pbe; asInterface looks up the same string, so the two
     * must stay identical for the local lookup to match.
     */
    public abstract class FragmentWrapperStub extends pbe implements FragmentWrapper {
        public FragmentWrapperStub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        @NonNull
        public static FragmentWrapper asInterface(@NonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Returns the object registered under this descriptor when the binder was created in
            // this process, so a local call skips parceling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            if (queryLocalInterface instanceof FragmentWrapper) {
                return (FragmentWrapper) queryLocalInterface;
            }
            // Any other binder, including one from another process, is wrapped in a new uud, which
            // must itself implement FragmentWrapper to be returned here.
            return new uud(iBinder);
        }

        // Dispatches an incoming binder transaction by its code.
        @Override
        public final boolean g(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            FragmentWrapper parentFragment;
            pp5 wrapper;
            pp5 activityObject;
            boolean isResumed;
            pp5 dialogObject;
            FragmentWrapper targetFragment;
            int requestCode;
            pp5 viewObject;
            Bundle arguments;
            boolean isAdded;
            String tag;
            Intent intent;
            // Codes run from 2 to 27 with no gaps, and each handled case returns true.
            switch (i) {
                case 2:
                    viewObject = getViewObject();
                    // The no-exception header must come before the result, because the reading
                    // side checks that header first; reversing them would misread the reply.
                    parcel2.writeNoException();
                    oge.e(parcel2, viewObject);
                    return true;
                case 3:
                    arguments = getArguments();
                    parcel2.writeNoException();
                    oge.d(parcel2, arguments);
                    return true;
                case 4:
                    requestCode = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(requestCode);
                    return true;
                case 5:
                    parentFragment = getParentFragment();
                    parcel2.writeNoException();
                    oge.e(parcel2, parentFragment);
                    return true;
                case 6:
                    activityObject = getActivityObject();
                    parcel2.writeNoException();
                    oge.e(parcel2, activityObject);
                    return true;
                case 7:
                    // Code 7 reads isVisible; the local isAdded is reused for most boolean
                    // results, and isAdded itself is code 19.
                    isAdded = isVisible();
                    parcel2.writeNoException();
                    int visibleMarker = oge.b;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 8:
                    tag = getTag();
                    parcel2.writeNoException();
                    // writeString also accepts null, so a fragment with no tag still produces a
                    // valid reply.
                    parcel2.writeString(tag);
                    return true;
                case 9:
                    targetFragment = getTargetFragment();
                    parcel2.writeNoException();
                    oge.e(parcel2, targetFragment);
                    return true;
                case 10:
                    requestCode = getRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(requestCode);
                    return true;
                case 11:
                    isAdded = isInLayout();
                    parcel2.writeNoException();
                    int inLayoutMarker = oge.b;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 12:
                    dialogObject = getDialog();
                    parcel2.writeNoException();
                    oge.e(parcel2, dialogObject);
                    return true;
                case 13:
                    isAdded = isHidden();
                    parcel2.writeNoException();
                    int hiddenMarker = oge.b;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 14:
                    isAdded = isMenuVisible();
                    parcel2.writeNoException();
                    int menuVisibleMarker = oge.b;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 15:
                    isAdded = isStateSaved();
                    parcel2.writeNoException();
                    int stateSavedMarker = oge.b;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 16:
                    isAdded = isDetached();
                    parcel2.writeNoException();
                    int detachedMarker = oge.b;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 17:
                    isAdded = isRemoving();
                    parcel2.writeNoException();
                    int removingMarker = oge.b;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 18:
                    isResumed = isResumed();
                    parcel2.writeNoException();
                    int resumedMarker = oge.b;
                    parcel2.writeInt(isResumed ? 1 : 0);
                    return true;
                case 19:
                    isAdded = isAdded();
                    parcel2.writeNoException();
                    int addedMarker = oge.b;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 20:
                    wrapper = pp5.a.i(parcel.readStrongBinder());
                    // In every setter case, oge.b runs on the request after all arguments are read
                    // and before the interface method is called, and the reply gets only the
                    // no-exception header.
                    oge.b(parcel);
                    setView(wrapper);
                    parcel2.writeNoException();
                    return true;
                case 21:
                    // oge.f reads the single boolean argument from the request.
                    boolean hasOptionsMenu = oge.f(parcel);
                    oge.b(parcel);
                    setHasOptionsMenu(hasOptionsMenu);
                    parcel2.writeNoException();
                    return true;
                case 22:
                    boolean menuVisible = oge.f(parcel);
                    oge.b(parcel);
                    setMenuVisibility(menuVisible);
                    parcel2.writeNoException();
                    return true;
                case 23:
                    boolean retainInstance = oge.f(parcel);
                    oge.b(parcel);
                    setRetainInstance(retainInstance);
                    parcel2.writeNoException();
                    return true;
                case 24:
                    boolean userVisibleHint = oge.f(parcel);
                    oge.b(parcel);
                    setUserVisibleHint(userVisibleHint);
                    parcel2.writeNoException();
                    return true;
                case 25:
                    // The intent is rebuilt from the request through Intent.CREATOR by oge.a and
                    // cast back to Intent.
                    intent = (Intent) oge.a(parcel, Intent.CREATOR);
                    oge.b(parcel);
                    startActivity(intent);
                    parcel2.writeNoException();
                    return true;
                case 26:
                    intent = (Intent) oge.a(parcel, Intent.CREATOR);
                    int readInt = parcel.readInt();
                    oge.b(parcel);
                    startActivityForResult(intent, readInt);
                    parcel2.writeNoException();
                    return true;
                case 27:
                    wrapper = pp5.a.i(parcel.readStrongBinder());
                    oge.b(parcel);
                    setActivity(wrapper);
                    parcel2.writeNoException();
                    return true;
                default:
                    // Unknown codes return false without touching either parcel, reporting the
                    // transaction as not handled.
                    return false;
            }

        }
    }
}
