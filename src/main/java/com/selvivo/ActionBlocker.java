/*
 * Throttles actions: canDo accepts a call only once the interval has passed since the last
 * accepted call, with a default of 500 ms.
 */
package com.selvivo;

import java.util.Date;

public class ActionBlocker {
    private Date lastActionDate;
    private int intervalMillseconds = 500;

    public int getIntervalMillseconds() {
        return this.intervalMillseconds;
    }

    public void setIntervalMillseconds(int intervalMillseconds) {
        this.intervalMillseconds = intervalMillseconds;
    }

    public boolean canDo() {
        Date now = new Date();
        boolean result = true;
        // The boundary counts as blocked: with 500 ms and the last action at 1000, a call at 1500
        // fails and one at 1501 passes; refused calls keep the old time.
        if (lastActionDate != null && lastActionDate.getTime() + intervalMillseconds >= now.getTime()) {
            result = false;
        } else {
            lastActionDate = now;
        }
        return result;
    }
}
