package com.base.baseapp.entities.networks;

import android.os.Parcel;

/**
 * A LOL account: an id, shown or hidden, parcelled as Steam's.
 */
public class LOL extends Steam {

    public LOL() {
    }

    public LOL(Parcel parcel) {
        super(parcel);
    }

    public static final Creator CREATOR = new Creator() {
        public LOL createFromParcel(Parcel in) {
            return new LOL(in);
        }

        public LOL[] newArray(int size) {
            return new LOL[size];
        }
    };
}
