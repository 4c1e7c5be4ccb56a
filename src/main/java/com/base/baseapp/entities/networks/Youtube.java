/*
 * YouTube channel link identified by its channel id, with visibility and default flags, passable
 * through a Parcel. Reading and writing follow one order: channel id, then the visible byte, then
 * the isDefault byte.
 */
package com.base.baseapp.entities.networks;

import android.os.Parcel;
import android.os.Parcelable;

public class Youtube implements Parcelable, Network {
    private String channelId;
    /**
     * Starts as true for a new object; the Parcel constructor overwrites it with the stored byte.
     */
    private boolean visible = true;
    private boolean isDefault;

    public Youtube() {
    }

    public Youtube(Parcel parcel){
        this.channelId = parcel.readString();
        // Any nonzero byte reads as true.
        this.visible = parcel.readByte() != 0;
        this.isDefault = parcel.readByte() != 0;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean getVisible() {
        return visible;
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
        parcel.writeString(this.channelId);
        parcel.writeByte((byte) (this.visible ? 1: 0));
        parcel.writeByte((byte) (this.isDefault ? 1:0));
    }

    public static final Creator CREATOR = new Creator() {
        public Youtube createFromParcel(Parcel in) {
            return new Youtube(in);
        }

        public Youtube[] newArray(int size) {
            return new Youtube[size];
        }
    };
}
