package com.selvivo.service;

/**
 * One queued entry of BlockRunService: the queue id and its payload.
 */
public class BlockRunQueueItem<T> {
    private final String id;
    private final T item;

    public BlockRunQueueItem(String id, T item) {
        this.id = id;
        this.item = item;
    }

    public String getId() {
        return id;
    }

    public T getItem() {
        return item;
    }
}
