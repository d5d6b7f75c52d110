/*
 * Event data wrapping one MessageItem, passed straight to the EventArgs base constructor.
 */
package com.selvivo.eventArgs;

import com.selvivo.EventArgs;
import com.selvivo.service.MessageItem;

public class MessageSendEventArgs extends EventArgs<MessageItem> {
    public MessageSendEventArgs(MessageItem messageItem) {
        super(messageItem);
    }

}
