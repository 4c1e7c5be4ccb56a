package com.base.baseapp.entities.networks;

import android.os.Parcel;

/**
 * A PSN account: an id, shown or hidden, parcelled as Steam's.
 */
public class PSN extends Steam {

    public PSN() {
    }

    public PSN(Parcel parcel) {
        super(parcel);
    }

    public static final Creator CREATOR = new Creator() {
        public PSN createFromParcel(Parcel in) {
            return new PSN(in);
        }

        public PSN[] newArray(int size) {
            return new PSN[size];
        }
    };
}
