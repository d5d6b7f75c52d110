/*
 * Event data that wraps an array of MessageItem objects, passed straight to the EventArgs base
 * constructor.
 */
package com.selvivo.eventArgs;

import com.selvivo.EventArgs;
import com.selvivo.service.MessageItem;

public class MeetingMessageReceviedEventArgs extends EventArgs<MessageItem[]> {

    public MeetingMessageReceviedEventArgs(MessageItem[] messageItems) {
        super(messageItems);
    }

}
