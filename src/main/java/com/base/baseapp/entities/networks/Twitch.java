/*
 * Twitch account known by its username, with visibility and default flags, passable through a
 * Parcel. TwitchLoginHelper creates one and sets the username from the API's answer. The Parcel
 * constructor reads the username and two flag bytes in the order writeToParcel writes them.
 */
package com.base.baseapp.entities.networks;

import android.os.Parcel;
import android.os.Parcelable;

public class Twitch implements Parcelable, Network {
    private String username;
    /**
     * A new account starts visible and not default.
     */
    private boolean visible = true;
    private boolean isDefault;

    public Twitch() {
    }

    public Twitch(Parcel parcel){
        this.username = parcel.readString();
        this.visible = parcel.readByte() != 0;
        this.isDefault = parcel.readByte() != 0;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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
        // The order must match the Parcel constructor: username, then visible, then isDefault.
        parcel.writeString(this.username);
        parcel.writeByte((byte) (this.visible ? 1: 0));
        parcel.writeByte((byte) (this.isDefault ? 1:0));
    }

    public static final Creator CREATOR = new Creator() {
        public Twitch createFromParcel(Parcel in) {
            return new Twitch(in);
        }

        public Twitch[] newArray(int size) {
            return new Twitch[size];
        }
    };
}
