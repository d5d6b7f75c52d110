/*
 * Pairs a user id string with an Android ContactsContract.Presence value, the presence being the
 * EventArgs payload and the id kept beside it.
 */
package com.selvivo.eventArgs;

import android.provider.ContactsContract;

import com.selvivo.EventArgs;

public class UserPresenceEventArgs extends EventArgs<ContactsContract.Presence> {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public UserPresenceEventArgs(String userId, ContactsContract.Presence eventData) {
        super(eventData);
        this.userId = userId;
    }

}
