/*
 * Parcels its four text fields in a fixed order, and the parcel constructor reads them back in
 * that same order.
 */
package com.jaltedor.zhongzhilian.q.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One work type (workType, sub type workTypeChild) of a customer with its hourly price houMoney;
 * passed between screens in an intent list.
 */
public class KeHuBean implements Parcelable {
    public String name;
    public String workType;
    public String workTypeChild;
    public String houMoney;

    public KeHuBean() {
    }

    protected KeHuBean(Parcel in) {
        // Reads must follow the order of writeToParcel exactly; swapping two lines would silently
        // swap those two field values.
        name = in.readString();
        workType = in.readString();
        workTypeChild = in.readString();
        houMoney = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(workType);
        dest.writeString(workTypeChild);
        dest.writeString(houMoney);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so there are no content flags.
        return 0;
    }

    /**
     * CREATOR is the factory Android looks up to rebuild single instances and arrays when the list
     * is unparcelled.
     */
    public static final Creator<KeHuBean> CREATOR = new Creator<KeHuBean>() {
        @Override
        public KeHuBean createFromParcel(Parcel in) {
            return new KeHuBean(in);
        }

        @Override
        public KeHuBean[] newArray(int size) {
            return new KeHuBean[size];
        }
    };
}
