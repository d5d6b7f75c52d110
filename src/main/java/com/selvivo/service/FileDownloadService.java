/*
 * Runs a background queue of FileDownloadItem objects keyed by id. Each run clears item status,
 * then picks eligible items one at a time. Each item is fetched through the pluggable
 * downloadFunction and its stream is handed to LocalFileService to save; the item is then removed,
 * and new items are pulled in through loadDataFunction. While a file saves, this service listens
 * to LocalFileService's stream events and republishes them through its own streamChangedDelegate,
 * tagged with the current item and total size. The map and delegates exist only after initialize,
 * and the constructor stores the newest instance for getInstance.
 */
package com.selvivo.service;

import android.content.Context;

import com.selvivo.EventHandler;
import com.selvivo.EventHandlerDelegate;
import com.selvivo.Func;
import com.selvivo.Func2;
import com.selvivo.VGLog;
import com.selvivo.eventArgs.FileDownloadChangedEventArgs;
import com.selvivo.eventArgs.FileDownloadedEventArgs;
import com.selvivo.eventArgs.StreamChangedEventArgs;
import com.selvivo.net.HttpResponseWrapper;
import com.selvivo.net.NetworkStatus;

import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

public class FileDownloadService extends BackgroundService implements
		EventHandler<StreamChangedEventArgs> {

	private Context application;
	private Map<String, FileDownloadItem> downloadItems;
	private String cookie;
	private boolean isDownloadProcessing = false;
	private int lastSpeed;
	private int totalSize = 0;
	private int remainSize = 0;
	private FileDownloadItem currentDownloadingItem;
	private int maxAttempTimes = 10;
	private Func<Iterable<FileDownloadItem>> loadDataFunction = null;
	private Func2<FileDownloadItem, HttpResponseWrapper> downloadFunction = null;
	private Func2<FileDownloadItem, Integer> checkPreviousDownloadedSize = null;
	private EventHandlerDelegate<FileDownloadedEventArgs> fileDownloadedDelegate = null;
	private EventHandlerDelegate<FileDownloadChangedEventArgs> streamChangedDelegate = null;
	private Date lastRefreshTime;

	private static FileDownloadService instance = null;

	/**
	 * Returns the most recently constructed service, or null before any construction.
	 */
	public static FileDownloadService getInstance() {
		return instance;
	}

	public EventHandlerDelegate<FileDownloadedEventArgs> getFileDownloadedDelegate() {
		return fileDownloadedDelegate;
	}

	public EventHandlerDelegate<FileDownloadChangedEventArgs> getStreamChangedDelegate() {
		return streamChangedDelegate;
	}

	public void setDownloadFunction(
			Func2<FileDownloadItem, HttpResponseWrapper> downloadFunction) {
		this.downloadFunction = downloadFunction;
	}

	public FileDownloadService() {
		instance = this;
	}

	public void initialize(Context application) {
		this.application = application;
		streamChangedDelegate = new EventHandlerDelegate<FileDownloadChangedEventArgs>(this);
		downloadItems = new Hashtable<String, FileDownloadItem>();
		fileDownloadedDelegate = new EventHandlerDelegate<FileDownloadedEventArgs>(
				this);
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	/**
	 * Copies the map under its lock so callers can iterate without holding it; the items
	 * themselves are the same objects.
	 */
	public Map<String, FileDownloadItem> getUploadItemsSnapshot() {
		synchronized (downloadItems) {
			Map<String, FileDownloadItem> newItems = new Hashtable<String, FileDownloadItem>(
					downloadItems);
			return newItems;
		}
	}

	public int getCount() {
		return downloadItems.size();
	}

	public int getRemainSize() {
		return remainSize;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void addFileDownloadItems(Collection<FileDownloadItem> items) {
		synchronized (downloadItems) {
			for (FileDownloadItem item : items) {
				downloadItems.put(item.getId(), item);
			}
		}
	}

	public void prepareStarting() {
		synchronized (downloadItems) {
			for (FileDownloadItem item : downloadItems.values()) {
				item.clearDownloadStatus();
			}
		}
	}

	/**
	 * Returns the first eligible item in the Hashtable's unspecified iteration order, or null. It
	 * also sums total and remaining sizes over all items and stores them in the fields that
	 * getTotalSize and getRemainSize read.
	 */
	public FileDownloadItem getNextFileDownloadItem(int maxAttamptTimes) {
		int count = downloadItems.size();
		int remainSize = 0;
		int totalSize = 0;
		FileDownloadItem result = null;
		int netStatus = NetworkStatus.getInstance().getStatus();

		synchronized (downloadItems) {
			for (FileDownloadItem item : downloadItems.values()) {
				if (result == null) {
					if (item.isCanDownload(netStatus, maxAttamptTimes)) {
						result = item;
					}
				}

				totalSize = totalSize + item.getTotalSize();
				remainSize = remainSize + item.getRemainSize();
			}
		}
		this.totalSize = totalSize;
		this.remainSize = remainSize;

		return result;
	}

	/**
	 * Registers on LocalFileService's stream delegate only for this item, and the finally block
	 * unregisters even on failure. Errors are logged and stored on the item rather than
	 * propagated. totalSize drops by the item's size only when no exception occurred; with no
	 * downloadFunction nothing is fetched or saved, yet the size is still subtracted.
	 */
	protected void downloadFileItem(FileDownloadItem item) {
		currentDownloadingItem = item;

		LocalFileService fileService = LocalFileService.getInstance();
		// This local shadows the field: it is LocalFileService's delegate, not the one this
		// service publishes on.
		EventHandlerDelegate<StreamChangedEventArgs> streamChangedDelegate = fileService
				.getStreamChangedEventArgsDelegate();
		streamChangedDelegate.register(this);
		try {
			currentDownloadingItem.onStartDownload(onCheckPreviousUploadedSize(item));
			if (downloadFunction != null) {
				HttpResponseWrapper responseWrapper = downloadFunction
						.doAction(item);
				fileService.saveFileStreamByAttachmentId(item, item.getId(),
						responseWrapper.getInputStream(),
						item.getDownloadedSize(), responseWrapper.total);
			}
			totalSize -= currentDownloadingItem.getTotalSize();
		} catch (Exception error) {
			VGLog.writeException(error);
			item.onException(error);
		} finally {
			streamChangedDelegate.unregister(this);
		}
		fireProgressChangedEvent(null, -1, -1);
	}

	protected Iterable<FileDownloadItem> onReloadData() {
		return (loadDataFunction != null) ? loadDataFunction.doAction() : null;
	}

	protected Integer onCheckPreviousUploadedSize(FileDownloadItem item) {
		return (checkPreviousDownloadedSize != null) ? checkPreviousDownloadedSize
				.doAction(item) : Integer.valueOf(0);
	}

	/**
	 * Adds only ids not already present, so existing entries keep their state. Returns true when
	 * at least one was added, and false when the loader is missing or returns null.
	 */
	protected boolean reloadData() {
		Iterable<FileDownloadItem> items = onReloadData();
		boolean has = false;
		if (items == null) {
			return has;
		}
		synchronized (downloadItems) {
			for (FileDownloadItem item : items) {
				if (downloadItems.containsKey(item.getId()) == false) {
					downloadItems.put(item.getId(), item);
					has = true;
				}
			}
		}
		return has;
	}

	@Override
	protected void onRun(int times) throws Exception {
		FileDownloadItem item;
		prepareStarting();
		// With a limit of 1, onStartDownload setting the attempt count to 1 makes an item
		// ineligible after one try, so the same item is not picked twice in a run.
		int maxTimes = 1;
		item = getNextFileDownloadItem(maxTimes);
		while (item != null) {
			currentDownloadingItem = item;
			fireProgressChangedEvent(null, 0, 0);
			downloadFileItem(item);
			fireProgressChangedEvent(null, -1, -1);
			Thread.sleep(500);
			synchronized (downloadItems) {
				// Each tried item leaves the map whether it succeeded or failed, so reloadData can
				// add it back under the same id.
				downloadItems.remove(item.getId());
			}
			item = getNextFileDownloadItem(maxTimes);
		}
		currentDownloadingItem = null;
		boolean changed = reloadData();
		// Both branches fire the same event.
		if (changed) {
			fireProgressChangedEvent(null, -1, -1);
		} else {
			fireProgressChangedEvent(null, -1, -1);
		}
	}

	protected FileDownloadChangedEventArgs fireProgressChangedEvent(
			byte[] bytes, int orignalPosition, int incSize) {
		// Callers pass 0, 0 before a file starts and -1, -1 after it ends, with null bytes in both
		// cases.
		FileDownloadChangedEventArgs eventArgs = new FileDownloadChangedEventArgs(
				currentDownloadingItem, bytes, orignalPosition, incSize,
				totalSize);
		streamChangedDelegate.invoke(eventArgs);
		return eventArgs;
	}

	@Override
	public void close() throws IOException {
		application = null;
		downloadItems.clear();
		super.close();
	}

	@Override
	public void eventHanlder(Object sender, StreamChangedEventArgs args) {
		FileDownloadChangedEventArgs eventArgs = new FileDownloadChangedEventArgs(
				currentDownloadingItem, args.getData(),
				args.getOrignalPosition(), args.getIncLength(), totalSize);
		streamChangedDelegate.invoke(eventArgs);
		if (eventArgs.isCancel()) {
			args.setCancel(true);
		}
	}
}
