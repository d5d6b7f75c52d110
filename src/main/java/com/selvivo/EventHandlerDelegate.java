/*
 * Delegate for EventHandler listeners: invoke passes the owner as sender, together with the same
 * args, to each registered handler in set order.
 */
package com.selvivo;

public class EventHandlerDelegate<T extends EventArgs> extends
        Delegate<EventHandler<T>> {

    public EventHandlerDelegate(Object owner) {
        super(owner);
    }

    public void invoke(T args) {
        Object owner = this.getOwner();
        boolean thrownWhenError = this.isThrownWhenError();
        synchronized (this.delegateList) {
            // In fail-fast mode the first handler exception escapes and the remaining handlers are
            // skipped; otherwise each exception is logged.
            if (thrownWhenError) {
                for (EventHandler<T> item : delegateList) {
                    item.eventHanlder(owner, args);
                }

                return;
            }

            for (EventHandler<T> item : delegateList) {
                try {
                    item.eventHanlder(owner, args);
                } catch (Exception ex) {
                    VGLog.writeException(ex);
                }
            }
        }
    }

}
