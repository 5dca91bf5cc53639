/*
 * Rebuilds AppID objects from a Parcel by handing the parcel to AppID's parcel constructor, and
 * sizes typed AppID arrays.
 */
package app.tsm.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

public final class AppIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AppID(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppID[size];
    }
}
