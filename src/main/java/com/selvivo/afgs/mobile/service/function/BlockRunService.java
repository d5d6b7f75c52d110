/*
 * Collects posted items into a queue and hands them to an action in batches, off the calling
 * thread. Each post, while no batch is running, starts a new delay thread and interrupts the
 * previous one, whose sleep then fails and ends it. So a burst of posts within delayTimeout is
 * processed as one batch after the last post. The queue is cleared before the action runs, and if
 * more items arrived during the action, another delayed run is started.
 */
package com.selvivo.afgs.mobile.service.function;

import com.selvivo.Action;
import com.selvivo.android.VGLog;
import com.selvivo.interfaces.IId;
import com.selvivo.service.BlockRunQueueItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class BlockRunService<T> {
	private Thread runThread;
	/**
	 * Guarded by mutex; while true, posts only enqueue and do not start a thread.
	 */
	private boolean isRunning = false;
	private Object mutex = new Object();

	private Action<ArrayList<BlockRunQueueItem<T>>> blockRunAction;
	private ArrayList<BlockRunQueueItem<T>> queueItems = new ArrayList<BlockRunQueueItem<T>>();
	/**
	 * Wait in milliseconds before a batch runs.
	 */
	private int delayTimeout = 1000;

	public void setBlockRunAction(Action<ArrayList<BlockRunQueueItem<T>>> value) {
		this.blockRunAction = value;
	}

	public void setDelayTimeout(int value) {
		this.delayTimeout = value;
	}

	public int getDelayTimeout() {
		return this.delayTimeout;
	}

	public boolean isRunning() {
		return this.isRunning;
	}

	public ArrayList<BlockRunQueueItem<T>> getQueueItems() {
		return queueItems;
	}

	protected void onBlockRunAction(ArrayList<BlockRunQueueItem<T>> queueItems) {
		if (this.blockRunAction != null) {
			this.blockRunAction.doAction(queueItems);
		}
	}

	/**
	 * The delay sleeps first; an interrupt from a newer post or a running batch ends this thread
	 * without doing anything.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			try {
				Thread.sleep(delayTimeout);
				if (isRunning) {
					return;
				}
			} catch (Exception ex) {
				return;
			}
			try {
				synchronized (mutex) {
					if (queueItems.size() <= 0) {
						return;
					}
					isRunning = true;
				}
				// A copy is taken under the queue lock, so items posted while the action runs wait
				// for the next batch.
				ArrayList<BlockRunQueueItem<T>> items = new ArrayList<BlockRunQueueItem<T>>(queueItems.size());
				synchronized (queueItems) {
					items.addAll(queueItems);
					queueItems.clear();
				}
				onBlockRunAction(items);
			} catch (Exception ex) {
				VGLog.writeUnexceptException(ex);
			} finally {
				synchronized (mutex) {
					isRunning = false;
				}
				// Starts a follow-up run for items queued during the action.
				if (queueItems.size() > 0) {
					startDelayRun();
				}
			}
		}
	};

	public void postRun(String id, T item) {
		BlockRunQueueItem<T> qitem = new BlockRunQueueItem<T>(id, item);
		synchronized (this.queueItems) {
			this.queueItems.add(qitem);
		}
		this.startDelayRun();
	}

	/**
	 * Only items implementing IId are queued, using their id. Other items are skipped, and no run
	 * starts if none qualify.
	 */
	public void postRun(Collection<T> items) {
		if (items != null) {
			boolean has = false;
			synchronized (this.queueItems) {
				for (T item : items) {
					if (item instanceof IId) {
						IId tId = (IId) item;
						BlockRunQueueItem<T> queueItem = new BlockRunQueueItem<T>(tId.getId(), item);
						this.queueItems.add(queueItem);
						has = true;
					}
				}
			}
			if (has) {
				this.startDelayRun();
			}
		}
	}

	public void postRun(Map<String, T> items) {
		if (items != null) {
			boolean has = false;
			synchronized (this.queueItems) {
				for (Map.Entry<String, T> item : items.entrySet()) {
					BlockRunQueueItem<T> queueItem = new BlockRunQueueItem<T>(item.getKey(), item.getValue());
					this.queueItems.add(queueItem);
					has = true;
				}
			}
			if (has) {
				this.startDelayRun();
			}
		}
	}

	/**
	 * Replaces any pending delay thread with a fresh one, which restarts the wait.
	 */
	protected void startDelayRun() {
		synchronized (this.mutex) {
			if (!isRunning) {
				if (this.runThread != null) {
					this.runThread.interrupt();
				}
				this.runThread = new Thread(runnable);
				if (!isRunning) {
					this.runThread.start();
				}
			}
		}
	}
}
