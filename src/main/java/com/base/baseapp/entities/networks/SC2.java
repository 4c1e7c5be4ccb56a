package com.base.baseapp.entities.networks;

import android.os.Parcel;

/**
 * A SC2 account: an id, shown or hidden, parcelled as Steam's.
 */
public class SC2 extends Steam {

    public SC2() {
    }

    public SC2(Parcel parcel) {
        super(parcel);
    }

    public static final Creator CREATOR = new Creator() {
        public SC2 createFromParcel(Parcel in) {
            return new SC2(in);
        }

        public SC2[] newArray(int size) {
            return new SC2[size];
        }
    };
}
