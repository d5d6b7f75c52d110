/*
 * Batches posted items: each postRun appends keyed items to a queue and starts a worker thread
 * that waits delayTimeout milliseconds, then takes everything queued and hands it as one list to
 * onBlockRunAction, by default the action given to setBlockRunAction. While a batch runs,
 * isRunning stops posts from starting threads; the worker re-checks the queue afterwards and
 * schedules another delayed run if items arrived. mutex guards isRunning and the thread field, and
 * queueItems is locked on itself for adds and draining.
 */
package com.selvivo.service;

import com.selvivo.Action;
import com.selvivo.VGLog;
import com.selvivo.interfaces.IId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class BlockRunService<T> {
    private ArrayList<BlockRunQueueItem<T>> queueItems;
    /**
     * Delay in milliseconds before a batch runs.
     */
    private int delayTimeout = 1000;
    private Action<ArrayList<BlockRunQueueItem<T>>> blockRunAction;
    private Thread runThread;
    private boolean isRunning = false;
    private Object mutex = new Object();

    public BlockRunService() {
        queueItems = new ArrayList<BlockRunQueueItem<T>>();
    }

    public void setBlockRunAction(Action<ArrayList<BlockRunQueueItem<T>>> blockRunAction) {
        this.blockRunAction = blockRunAction;
    }

    public void setDelayTimeout(int delayTimeout) {
        this.delayTimeout = delayTimeout;
    }

    public int getDelayTimeout() {
        return delayTimeout;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Returns the live queue; the service itself locks on this list when adding or draining.
     */
    public ArrayList<BlockRunQueueItem<T>> getQueueItems() {
        return queueItems;
    }

    protected void onBlockRunAction(ArrayList<BlockRunQueueItem<T>> items) {
        if (blockRunAction != null)
            blockRunAction.doAction(items);
    }

    public void postRun(String key, T item) {
        BlockRunQueueItem<T> queueItem = new BlockRunQueueItem<T>(key, item);
        synchronized (queueItems) {
            queueItems.add(queueItem);
        }
        startDelayRun();
    }

    /**
     * Only items implementing IId are queued, keyed by their getId; other items are dropped, and
     * no thread starts if none qualify.
     */
    public void postRun(Collection<T> items) {
        if (items == null) return;
        boolean has = false;
        synchronized (queueItems) {
            for (T item : items) {
                if (item instanceof IId) {
                    IId tId = (IId) item;
                    BlockRunQueueItem<T> queueItem = new BlockRunQueueItem<T>(tId.getId(), item);
                    queueItems.add(queueItem);
                    has = true;
                }
            }
        }
        if (has) {
            startDelayRun();
        }
    }

    /**
     * An empty or null map starts no thread.
     */
    public void postRun(Map<String, T> itemMap) {
        if (itemMap == null) return;
        boolean has = false;
        synchronized (queueItems) {
            for (Map.Entry<String, T> item : itemMap.entrySet()) {
                BlockRunQueueItem<T> queueItem = new BlockRunQueueItem<T>(item.getKey(), item.getValue());
                queueItems.add(queueItem);
                has = true;
            }
        }
        if (has) {
            startDelayRun();
        }
    }

    /**
     * A thread still in its delay is interrupted and replaced, so each post restarts the wait:
     * posts at 0 ms and 600 ms with a 1000 ms delay give one batch at about 1600 ms.
     */
    protected void startDelayRun() {
        synchronized (mutex) {
            if (isRunning) {
                return;
            }
            if (runThread != null) {
                runThread.interrupt();
            }
            runThread = new Thread(runnable);
            if (isRunning) {
                return;
            }
            runThread.start();
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(delayTimeout);
                // If another batch started while this thread slept, this thread exits and that
                // batch reschedules any leftovers when it finishes.
                if (isRunning) return;
            } catch (Exception error) {
                return;
            }
            try {
                synchronized (mutex) {
                    // Returning here still runs the finally block, which clears isRunning.
                    if (queueItems.size() <= 0) {
                        return;
                    }
                    // Set under mutex so startDelayRun neither starts nor interrupts a thread
                    // while this batch runs.
                    isRunning = true;
                }
                ArrayList<BlockRunQueueItem<T>> items = new ArrayList<BlockRunQueueItem<T>>(queueItems.size());
                // Copied and cleared under the queue lock, so items posted during the action wait
                // for the next batch.
                synchronized (queueItems) {
                    items.addAll(queueItems);
                    queueItems.clear();
                }
                onBlockRunAction(items);
            } catch (Exception error) {
                // Errors from the action are only logged, and the batch's items are not requeued
                // because the queue was already cleared.
                VGLog.writeUnexceptException(error);
            } finally {
                synchronized (mutex) {
                    isRunning = false;
                }
                // Items posted while the batch ran trigger a new delayed run.
                if (queueItems.size() > 0) {
                    startDelayRun();
                }
            }
        }
    };
}
