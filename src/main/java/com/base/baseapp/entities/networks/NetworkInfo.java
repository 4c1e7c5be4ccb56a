/*
 * Bundles a user's linked accounts, one optional slot per service, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the eight slots in
 * the same fixed order, Twitch first and Youtube last, and any slot may be null.
 * retrieveNetworkNames walks the same slots to list which services are linked, optionally only the
 * visible ones.
 */
package com.base.baseapp.entities.networks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NetworkInfo implements Parcelable {
    private Twitch twitchInfo;
    private Steam steamInfo;
    private Xbox xboxInfo;
    private PSN psnInfo;
    private LOL lolInfo;
    private SC2 sc2Info;
    private Nintendo nintendoInfo;
    private Youtube youtubeInfo;

    public NetworkInfo() {
    }

    /**
     * A Parcel is read back in sequence, so these reads must keep the exact order of the writes in
     * writeToParcel or each slot gets another service's data.
     */
    public NetworkInfo(Parcel parcel) {
        this.twitchInfo = parcel.readParcelable(Twitch.class.getClassLoader());
        this.steamInfo = parcel.readParcelable(Steam.class.getClassLoader());
        this.xboxInfo = parcel.readParcelable(Xbox.class.getClassLoader());
        this.psnInfo = parcel.readParcelable(PSN.class.getClassLoader());
        this.lolInfo = parcel.readParcelable(LOL.class.getClassLoader());
        this.sc2Info = parcel.readParcelable(SC2.class.getClassLoader());
        this.nintendoInfo = parcel.readParcelable(Nintendo.class.getClassLoader());
        this.youtubeInfo = parcel.readParcelable(Youtube.class.getClassLoader());
    }

    /**
     * Lists every linked service, hidden ones included.
     */
    public List<String> retrieveNetworkNames() {
        return retrieveNetworkNames(false);
    }

    /**
     * The slot array and the name array are paired by index, so both must keep the same order and
     * length. A null slot is skipped, and with visibleOnly set a hidden account is skipped too.
     * Example: only Steam and Youtube set, Youtube hidden, gives [Steam, Youtube], or [Steam] with
     * visibleOnly.
     */
    public List<String> retrieveNetworkNames(boolean visibleOnly) {
        Network[] networks = {twitchInfo, steamInfo, xboxInfo, psnInfo, lolInfo, sc2Info, nintendoInfo, youtubeInfo};
        String[] names = {"Twitch", "Steam", "Xbox", "PSN", "LOL", "SC2", "Nintendo", "Youtube"};
        List<String> linked = new ArrayList<>();
        for (int i = 0; i < networks.length; i++) {
            if (networks[i] != null && (!visibleOnly || networks[i].getVisible())) {
                linked.add(names[i]);
            }
        }
        return linked;
    }

    public Twitch getTwitchInfo() {
        return twitchInfo;
    }

    public void setTwitchInfo(Twitch twitchInfo) {
        this.twitchInfo = twitchInfo;
    }

    public Steam getSteamInfo() {
        return steamInfo;
    }

    public void setSteamInfo(Steam steamInfo) {
        this.steamInfo = steamInfo;
    }

    public Xbox getXboxInfo() {
        return xboxInfo;
    }

    public PSN getPsnInfo() {
        return psnInfo;
    }

    public LOL getLolInfo() {
        return lolInfo;
    }

    public SC2 getSc2Info() {
        return sc2Info;
    }

    public Nintendo getNintendoInfo() {
        return nintendoInfo;
    }

    public Youtube getYoutubeInfo() {
        return youtubeInfo;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable stores each account's class name with its data and handles null, so an
        // empty slot comes back as null.
        parcel.writeParcelable(this.twitchInfo, i);
        parcel.writeParcelable(this.steamInfo, i);
        parcel.writeParcelable(this.xboxInfo, i);
        parcel.writeParcelable(this.psnInfo, i);
        parcel.writeParcelable(this.lolInfo, i);
        parcel.writeParcelable(this.sc2Info, i);
        parcel.writeParcelable(this.nintendoInfo, i);
        parcel.writeParcelable(this.youtubeInfo, i);
    }

    /**
     * Lets the framework rebuild a NetworkInfo from a Parcel through the Parcel constructor.
     */
    public static final Creator<NetworkInfo> CREATOR = new Creator<NetworkInfo>() {
        public NetworkInfo createFromParcel(Parcel in) {
            return new NetworkInfo(in);
        }

        public NetworkInfo[] newArray(int size) {
            return new NetworkInfo[size];
        }
    };
}
