/*
 * Stores an Xbox account entry: its gamer tag, a visibility flag that starts true, and a default
 * flag from the Network interface. The entry parcels them in the order gamerTag, visible,
 * isDefault, writing each flag as one byte.
 */
package com.base.baseapp.entities.networks;

import android.os.Parcel;
import android.os.Parcelable;

public class Xbox implements Parcelable, Network {
    private String gamerTag;
    /**
     * Starts true, so an entry built with the no-argument constructor is visible by default.
     */
    private boolean visible = true;
    private boolean isDefault;

    public Xbox() {
    }

    /**
     * Field order here must match writeToParcel exactly, or the flags are read from the wrong
     * bytes.
     */
    public Xbox(Parcel parcel){
        this.gamerTag = parcel.readString();
        this.visible = parcel.readByte() != 0;
        this.isDefault = parcel.readByte() != 0;
    }

    public String getGamerTag() {
        return gamerTag;
    }

    public void setGamerTag(String gamerTag) {
        this.gamerTag = gamerTag;
    }

    @Override
    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean getIsDefault() {
        return isDefault;
    }

    @Override
    public void setIsDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.gamerTag);
        // Each flag is written as 1 or 0, and the constructor reads any nonzero byte as true.
        parcel.writeByte((byte) (this.visible ? 1:0));
        parcel.writeByte((byte) (this.isDefault ? 1:0));
    }

    /**
     * Android calls this to rebuild Xbox entries, or arrays of them, from a parcel.
     */
    public static final Creator CREATOR = new Creator() {
        public Xbox createFromParcel(Parcel in) {
            return new Xbox(in);
        }

        public Xbox[] newArray(int size) {
            return new Xbox[size];
        }
    };
}
