/*
 * Pairs one FileUploadItem with a lock-guarded list of actions that fireCallbacks runs, in
 * insertion order, with that item.
 */
package com.selvivo.service;

import com.selvivo.Action;

import java.util.ArrayList;

public class FileUploadItemWrapper {
	private FileUploadItem fileUploadItem;
	private ArrayList<Action<FileUploadItem>> callback;

	public FileUploadItemWrapper(FileUploadItem fileUploadItem) {
		this.fileUploadItem = fileUploadItem;
		callback = new ArrayList<Action<FileUploadItem>>(10);
	}

	public FileUploadItem getFileUploadItem() {
		return fileUploadItem;
	}

	public void addCallback(Action<FileUploadItem> callback) {
		// Null actions are ignored here and in removeCallback.
		if (callback != null) {
			synchronized (this.callback) {
				this.callback.add(callback);
			}
		}
	}

	public void removeCallback(Action<FileUploadItem> callback) {
		if (callback != null) {
			synchronized (this.callback) {
				// The backward walk keeps indices valid while every reference-equal entry is
				// removed.
				for (int i = this.callback.size() - 1; i >= 0; i--) {
					if (this.callback.get(i) == callback) {
						this.callback.remove(i);
					}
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
	 * The lock is held through each action, so an action that changes this list from the same
	 * thread triggers ConcurrentModificationException.
	 */
	public void fireCallbacks() {
		synchronized (this.callback) {
			for (Action<FileUploadItem> item : callback) {
				item.doAction(fileUploadItem);
			}
		}
	}
}
