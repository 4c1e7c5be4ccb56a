/*
 * Chat message record of sender, recipient, text and timestamp; only the sender and the text can
 * be read back through getters.
 */
package com.base.baseapp.entities.messages;

public class Message
{
    private String senderId;
    private String recipientId;
    private String message;
    private long   timestamp;

    public Message()
    {
    }

    public Message(String senderId, String recipientId, String message, long timestamp)
    {
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.message = message;
        this.timestamp = timestamp;
    }

    public String getSenderId()
    {
        return senderId;
    }

    public String getMessage()
    {
        return message;
    }
}
