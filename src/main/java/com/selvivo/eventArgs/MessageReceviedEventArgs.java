/*
 * Event data wrapping a MessageItem array, passed straight to the EventArgs base constructor.
 */
package com.selvivo.eventArgs;

import com.selvivo.EventArgs;
import com.selvivo.service.MessageItem;

public class MessageReceviedEventArgs extends EventArgs<MessageItem[]> {

    public MessageReceviedEventArgs(MessageItem[] eventData) {
        super(eventData);
    }

}
