/*
 * Pairs one FileDownloadItem with a list of actions that fireCallbacks runs with that item, while
 * holding the list's lock.
 */
package com.selvivo.service;

import com.selvivo.Action;

import java.util.ArrayList;

public class FileDownloadItemWrapper {
	private FileDownloadItem fileDownloadItem;
	private ArrayList<Action<FileDownloadItem>> callback;

	public FileDownloadItemWrapper(FileDownloadItem fileDownloadItem) {
		this.fileDownloadItem = fileDownloadItem;
		this.callback = new ArrayList<Action<FileDownloadItem>>(10);
	}

	public FileDownloadItem getFileDownloadItem() {
		return fileDownloadItem;
	}

	public void addCallback(Action<FileDownloadItem> callback) {
		synchronized (this.callback) {
			this.callback.add(callback);
		}
	}

	/**
	 * Walks backward so removing an index does not skip the next entry; every entry identical by
	 * reference is removed.
	 */
	public void removeCallback(Action<FileDownloadItem> callback) {
		synchronized (this.callback) {
			for (int i = this.callback.size() - 1; i >= 0; i--) {
				if (this.callback.get(i) == callback) {
					this.callback.remove(i);
				}
			}
		}
	}

	public void clear() {
		synchronized (this.callback) {
			callback.clear();
		}
	}
	/**
	 * Actions run in insertion order on the caller's thread. They must not add or remove callbacks
	 * on this wrapper, since the for-each loop would then throw ConcurrentModificationException.
	 */
	public void fireCallbacks() {
		synchronized (this.callback) {
			for (Action<FileDownloadItem> item : callback) {
				item.doAction(fileDownloadItem);
			}
		}
	}
}
