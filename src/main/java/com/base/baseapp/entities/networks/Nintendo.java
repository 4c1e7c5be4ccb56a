/*
 * Nintendo account with an id, a game and notes, plus visibility and default flags, passable
 * through a Parcel. The Parcel constructor reads the three strings and two flag bytes in the order
 * writeToParcel writes them.
 */
package com.base.baseapp.entities.networks;

import android.os.Parcel;
import android.os.Parcelable;

public class Nintendo implements Parcelable, Network {
    private String id;
    private String game;
    private String notes;
    /**
     * A new account starts visible; isDefault starts false.
     */
    private boolean visible = true;
    private boolean isDefault;

    public Nintendo() {
    }

    public Nintendo(Parcel parcel){
        this.id = parcel.readString();
        this.game = parcel.readString();
        this.notes = parcel.readString();
        // Each flag comes back as a byte, and any nonzero byte means true.
        this.visible = parcel.readByte() != 0;
        this.isDefault = parcel.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getGame() {
        return game;
    }

    public String getNotes() {
        return notes;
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
        parcel.writeString(this.id);
        parcel.writeString(this.game);
        parcel.writeString(this.notes);
        // Booleans go out as single bytes, 1 for true and 0 for false, matching the reads in the
        // Parcel constructor.
        parcel.writeByte((byte) (this.visible ? 1: 0));
        parcel.writeByte((byte) (this.isDefault ? 1:0));
    }

    public static final Creator CREATOR = new Creator() {
        public Nintendo createFromParcel(Parcel in) {
            return new Nintendo(in);
        }

        public Nintendo[] newArray(int size) {
            return new Nintendo[size];
        }
    };
}
