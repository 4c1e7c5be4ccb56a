/*
 * Summary of a conversation: the other user's id, name and picture URL with a message text and
 * timestamp. The five-argument constructor fills every field, the empty one leaves them null and
 * zero, and the timestamp has no getter.
 */
package com.base.baseapp.entities.messages;

public class MessagePreview
{
    private String userId;
    private String username;
    private String profilePicUrl;
    private String message;
    private long   timestamp;

    public MessagePreview()
    {
    }

    public MessagePreview(String userId, String username, String profilePicUrl, String message, long timestamp)
    {
        this.userId = userId;
        this.username = username;
        this.profilePicUrl = profilePicUrl;
        this.message = message;
        this.timestamp = timestamp;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getUsername()
    {
        return username;
    }

    public String getProfilePicUrl()
    {
        return profilePicUrl;
    }

    public String getMessage()
    {
        return message;
    }
}
