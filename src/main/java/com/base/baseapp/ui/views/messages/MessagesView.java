/*
 * Screen contract that receives the message previews to list.
 */
package com.base.baseapp.ui.views.messages;

import com.base.baseapp.entities.messages.MessagePreview;

import java.util.List;

public interface MessagesView
{
    void setMessages(List<MessagePreview> messages);
}
