/*
 * Holds one user's profile as a bean that Firebase can map and that Android can pass between
 * components as a Parcelable. Scalar fields travel as they are. The five relationship maps
 * (followers, following, requested, blocked, blockedBy) are keyed by user id and carry only their
 * keys through a parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The message previews are not written to the parcel at all.
 */
package com.base.baseapp.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.base.baseapp.entities.messages.MessagePreview;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With this annotation, Firebase skips stored keys that match no property of this class instead of
 * warning about them.
 */
@IgnoreExtraProperties
public class UserProfile implements Parcelable{

    private String userId;
    private String username;
    private String bio;
    private String email;
    private String location = null;
    private List<String> hashtags = null;
    private String profilePicUrl = null;
    private String coverPhotoUrl = null;
    private NetworkInfo networkInfo = null;
    /**
     * Relationship maps start empty so the Parcel constructor can put into them directly. Only
     * their keys survive parceling: every value comes back as Boolean true.
     */
    private Map<String, Object> following = new HashMap<>();
    private Map<String, Object> followers = new HashMap<>();
    private Map<String, Object> requested = new HashMap<>();
    private String regToken;
    private Map<String, Object> blocked = new HashMap<>();
    private Map<String, Object> blockedBy = new HashMap<>();
    /**
     * Exposed through getIsPrivate/setIsPrivate, so bean mapping sees the property as isPrivate
     * rather than private.
     */
    private boolean isPrivate;
    /**
     * Not written by writeToParcel, so it is null on any copy rebuilt from a parcel.
     */
    private List<MessagePreview> previews;

    /**
     * Firebase needs a public no-argument constructor to build instances from stored data.
     */
    public UserProfile(){
    };

    /**
     * Reads in exactly writeToParcel's order; adding or reordering a field on one side without the
     * other shifts every later read.
     */
    public UserProfile(Parcel in) {
        this.userId = in.readString();
        this.username = in.readString();
        this.bio = in.readString();
        this.email = in.readString();
        this.location = in.readString();
        this.hashtags = in.createStringArrayList();

        this.profilePicUrl = in.readString();
        this.coverPhotoUrl = in.readString();

        this.networkInfo = in.readParcelable(NetworkInfo.class.getClassLoader());

        // Each map arrives as a count followed by that many ids; followers {a:x, b:y} written as
        // 2, "a", "b" rebuilds as {a:true, b:true}.
        int sizeFollowers = in.readInt();
        for (int i=0; i<sizeFollowers; i++){
            String uid = in.readString();
            this.followers.put(uid, true);
        }
        int sizeFollowing = in.readInt();
        for (int i=0; i<sizeFollowing; i++){
            String uid = in.readString();
            this.following.put(uid, true);
        }

        int sizeRequests = in.readInt();
        for (int i=0; i<sizeRequests; i++){
            String uid = in.readString();
            this.requested.put(uid, true);
        }

        this.regToken = in.readString();

        int sizeBlocked = in.readInt();
        for (int i=0; i<sizeBlocked; i++){
            String uid = in.readString();
            this.blocked.put(uid, true);
        }

        int sizeBlockedBy = in.readInt();
        for (int i=0; i<sizeBlockedBy; i++){
            String uid = in.readString();
            this.blockedBy.put(uid, true);
        }

        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        this.isPrivate = in.readByte() != 0;

    }

    /**
     * Leaves userId, bio and the other strings null, and the relationship maps empty.
     */
    public UserProfile(String username, String email, NetworkInfo networkInfo) {
        this.username = username;
        this.email = email;
        this.networkInfo = networkInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<String> getHashtags() {
        return hashtags;
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setHashtags(List<String> hashtags) {
        this.hashtags = hashtags;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public void setCoverPhotoUrl(String coverPhotoUrl) {
        this.coverPhotoUrl = coverPhotoUrl;
    }

    /**
     * When the field is null, returns a new empty map, so changes made to that result are not kept
     * on the profile.
     */
    public Map<String, Object> getFollowing() {
        if (following == null){
            return new HashMap<>();
        }
        return following;
    }

    public void setFollowing(Map<String, Object> following) {
        this.following = following;
    }

    /**
     * Unlike following, blocked and blockedBy, this getter has no null guard. writeToParcel calls
     * size() on all five maps, so every one must be non-null when parceling.
     */
    public Map<String, Object> getFollowers() {
        return followers;
    }

    public void setFollowers(Map<String, Object> followers) {
        this.followers = followers;
    }

    public String getRegToken() {
        return regToken;
    }

    public void setRegToken(String regToken) {
        this.regToken = regToken;
    }

    public List<MessagePreview> getPreviews() {
        return previews;
    }

    public void setPreviews(List<MessagePreview> previews) {
        this.previews = previews;
    }

    public Map<String, Object> getBlocked() {
        if (blocked == null){
            return new HashMap<>();
        }
        return blocked;
    }

    public void setBlocked(Map<String, Object> blocked) {
        this.blocked = blocked;
    }

    public Map<String, Object> getBlockedBy() {
        if (blockedBy == null){
            return new HashMap<>();
        }
        return blockedBy;
    }

    public void setBlockedBy(Map<String, Object> blockedBy) {
        this.blockedBy = blockedBy;
    }

    public Map<String, Object> getRequested() {
        return requested;
    }

    public void setRequested(Map<String, Object> requested) {
        this.requested = requested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.bio);
        dest.writeString(this.email);
        dest.writeString(this.location);

        // writeStringList accepts a null list, and createStringArrayList then reads it back as
        // null.
        dest.writeStringList(this.hashtags);

        dest.writeString(this.profilePicUrl);
        dest.writeString(this.coverPhotoUrl);

        dest.writeParcelable(this.networkInfo, i);

        // Writes only the keys; map values are dropped and restored as true by the Parcel
        // constructor.
        dest.writeInt(this.followers.size());
        for (Map.Entry<String, Object> s : this.followers.entrySet()) {
            dest.writeString(s.getKey());
        }
        dest.writeInt(this.following.size());
        for (Map.Entry<String, Object> s : this.following.entrySet()) {
            dest.writeString(s.getKey());
        }

        dest.writeInt(this.requested.size());
        for (Map.Entry<String, Object> s : this.requested.entrySet()) {
            dest.writeString(s.getKey());
        }

        dest.writeString(this.regToken);

        dest.writeInt(this.blocked.size());
        for (Map.Entry<String, Object> s : this.blocked.entrySet()) {
            dest.writeString(s.getKey());
        }

        dest.writeInt(this.blockedBy.size());
        for (Map.Entry<String, Object> s : this.blockedBy.entrySet()) {
            dest.writeString(s.getKey());
        }
        dest.writeByte((byte) (isPrivate ? 1:0));

    }

    /**
     * Android looks up this static CREATOR field to rebuild profiles, and arrays of them, from a
     * parcel.
     */
    public static final Creator CREATOR = new Creator() {
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }
}
