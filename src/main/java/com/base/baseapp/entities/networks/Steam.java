/*
 * Stores a Steam account entry: its id, a visibility flag that starts true, and a default flag
 * from the Network interface. The entry parcels these three fields in a fixed order: id, then
 * visible, then isDefault, each flag as one byte.
 */
package com.base.baseapp.entities.networks;

import android.os.Parcel;
import android.os.Parcelable;

public class Steam implements Parcelable, Network{

    private String id;
    /**
     * New instances are visible unless set otherwise; the no-argument constructor keeps this
     * default.
     */
    private boolean visible = true;
    private boolean isDefault;

    public Steam() {
    }

    /**
     * Must read in the same order as writeToParcel: the id, then visible, then isDefault.
     */
    public Steam(Parcel parcel){
        this.id = parcel.readString();
        this.visible = parcel.readByte() != 0;
        this.isDefault = parcel.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
        parcel.writeString(this.id);
        // Booleans go out as one byte, 1 or 0, because they are read back as nonzero.
        parcel.writeByte((byte) (this.visible ? 1: 0));
        parcel.writeByte((byte) (this.isDefault ? 1:0));
    }

    /**
     * Android uses this to rebuild Steam entries from a parcel.
     */
    public static final Creator CREATOR = new Creator() {
        public Steam createFromParcel(Parcel in) {
            return new Steam(in);
        }

        public Steam[] newArray(int size) {
            return new Steam[size];
        }
    };
}
