/*
 * Runs a queue of file uploads keyed by file id. Callers and an optional load function add items,
 * and each background run repeatedly takes an item that is not uploaded and is allowed under the
 * current network status, then uploads it. The transfer, the resume offset and a per-item hook are
 * supplied as pluggable functions. While a transfer runs, the service listens to HttpClientWrapper
 * byte progress and re-raises it together with its own running total. Finished items fire their
 * queued callbacks and a per-file event, and a final event with a null item ends each pass.
 * initialize must be called before any other use, because it creates the map and the delegates.
 */
package com.selvivo.service;

import android.content.Context;

import com.selvivo.Action;
import com.selvivo.EventHandler;
import com.selvivo.EventHandlerDelegate;
import com.selvivo.Func;
import com.selvivo.Func2;
import com.selvivo.VGLog;
import com.selvivo.eventArgs.FileUploadChangedEventArgs;
import com.selvivo.eventArgs.FileUploadedEventArgs;
import com.selvivo.eventArgs.StreamChangedEventArgs;
import com.selvivo.json.JsonData;
import com.selvivo.net.HttpClientWrapper;
import com.selvivo.net.NetworkStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;

public class FileUploadService extends BackgroundService implements EventHandler<StreamChangedEventArgs> {
	
	/**
	 * Set by the most recent constructor call; null until a service has been created.
	 */
	private static FileUploadService instance = null;
	
	public FileUploadService() {
		instance = this;
	}
	
	public static FileUploadService getInstance() {
		return instance;
	}
	
	public EventHandlerDelegate<FileUploadedEventArgs> getFileUploadedDelegate() {
		return this.fileUploadedDelegate;
	}
	
	public EventHandlerDelegate<FileUploadChangedEventArgs> getStreamChangedDelegate() {
		return this.streamChangedDelegate;
	}

	private Context	application			= null;
	
	/**
	 * Shared between callers adding items and the background run. Every iteration over it locks on
	 * the map itself.
	 */
	protected Map<String, FileUploadItemWrapper>	uploadItems			= null;
	private boolean                     	isUploadProcessing	= false;
	private FileUploadItem					currentUploadingItem;
	
	/**
	 * Sums over the whole queue, refreshed by getNextFileUploadItem. totalSize is also reduced
	 * after each upload and is sent with every progress event.
	 */
	private int						totalSize			= 0;
	private int						remainSize			= 0;
	private int                     	lastSpeed;
	private Date                    	lastRefreshTime;
	/**
	 * Attempt limit handed to isCanUpload on every run.
	 */
	private int                     	maxAttempTimes		= 1;
	
	private boolean                 	removeIfFinished	= true;
	
	private Func<Iterable<BaseFileInfo>>  loadDataFunction                    = null;
	private Action<FileUploadItem>				itemUploadedFunction = null;
	private Func2<FileUploadItem, JsonData>				uploadFunction = null;
	private Func2<FileUploadItem, Integer>				checkPreviousUploadedSize = null;
	
	private String cookie;
	
	public void setLoadDataFunction(Func<Iterable<BaseFileInfo>> loadData) {
		this.loadDataFunction = loadData;
	}
	
	public void setCheckPreviousUploadedSize(Func2<FileUploadItem, Integer> checkPreviousUploadedSize){
		this.checkPreviousUploadedSize = checkPreviousUploadedSize;
	}
	
	public void setUploadFunction(Func2<FileUploadItem, JsonData> uploadFunction){
		this.uploadFunction = uploadFunction;
	}

	public void setItemUploadedFunction(Action<FileUploadItem> itemUploadedFunction){
		this.itemUploadedFunction = itemUploadedFunction;
	}
	
	public void initialize(Context context) {
		this.application = context;
		
		// 建立委托
		streamChangedDelegate = new EventHandlerDelegate<FileUploadChangedEventArgs>(this);
		// Hashtable synchronizes single calls only, so compound steps below still lock on the map
		// explicitly.
		uploadItems = new Hashtable<String, FileUploadItemWrapper>();
		fileUploadedDelegate = new EventHandlerDelegate<FileUploadedEventArgs>(this);
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	/**
	 * The list is built under the map lock, so the caller can iterate it without racing the
	 * background run.
	 */
	public Collection<FileUploadItem> getUploadItemsSnapshot() {
		synchronized (uploadItems) {
			ArrayList<FileUploadItem> newItems = new ArrayList<FileUploadItem>();
			for (FileUploadItemWrapper wrapper : uploadItems.values()) {
				newItems.add(wrapper.getFileUploadItem());
			}
			return newItems;
		}

	}

	public int getCount() {
		return uploadItems.size();
	}

	public int getRemainSize() {
		return remainSize;
	}
	
	public int getTotalSize() {
		return totalSize;
	}
	
	/**
	 * Called at the start of each run to clear every queued item's upload status before any item
	 * is chosen.
	 */
	public void prepareStarting(){
		synchronized(uploadItems){
			for (FileUploadItemWrapper item : uploadItems.values()) {
				item.getFileUploadItem().clearUploadStatus();
			}
		}
	}
	
	/*
	 * 如果该附件已上传服务器，则直接返回true
	 */
	protected boolean isUploadedBefore(String id) {
		// Returns false here, so no id is skipped; a subclass can override this to skip files.
		return false;
	}

	/**
	 * Returns the files for which addFileUploadItem reported success (false). Example: a new file
	 * A plus a file B already uploaded in the map gives [A].
	 */
	public Collection<BaseFileInfo> addFileUploadItems(Collection<BaseFileInfo> files, Action<FileUploadItem> callback) {
		synchronized (uploadItems) {
			ArrayList<BaseFileInfo> addedItems = new ArrayList<BaseFileInfo>();
			for (BaseFileInfo file : files) {
				if (!isUploadedBefore(file.getId()) && !addFileUploadItem(file, callback)) {
					addedItems.add(file);
				}
			}
			return addedItems;
		}
	}

	/**
	 * 添加到上传队列
	 * 
	 * @param fileInfo
	 * @return 成功添加为false失败为true
	 */
	public boolean addFileUploadItem(BaseFileInfo fileInfo, Action<FileUploadItem> callback) {
		// The result is inverted: true means nothing was queued.
		boolean isAdd = true;
		if (isUploadedBefore(fileInfo.getId())) {
			return isAdd;
		}

		synchronized (uploadItems) {
			// A duplicate id reuses the existing wrapper, so callbacks from several callers pile
			// up on one item.
			FileUploadItemWrapper uploadItem = uploadItems.get(fileInfo.getId());
			if (uploadItem == null) {
				FileUploadItem item = new FileUploadItem(fileInfo);
				item.setUploadAllowed(true);
				uploadItem = new FileUploadItemWrapper(item);
				uploadItems.put(fileInfo.getId(), uploadItem);
			}

			// An item that is already uploaded takes no callback, and the method returns true.
			if (!uploadItem.getFileUploadItem().isUploaded()) {
				// 加入回调函数
				if (callback != null) {
					uploadItem.addCallback(callback);
				}
				isAdd = false;
			}
		}

		return isAdd;
	}

	/**
	 * 用attachmentId添加上传项
	 * 
	 * @param attachmentId
	 */
	public boolean addFileUploadItem(String attachmentId, Action<FileUploadItem> callback) {
		BaseFileInfo fileInfo = new BaseFileInfo(attachmentId);
		// On this path the method returns true, its failure value, and leaves the queue untouched.
		if (!fileInfo.adjustFileSize()) {
			// attachmentId错误
			return true;
		}
		return addFileUploadItem(fileInfo, callback);
	}

	/**
	 * Picks the first item, in the map's iteration order, that is not uploaded and passes
	 * isCanUpload. The loop still visits every item, so the totals include uploaded items.
	 * Example: items of 100 and 50 bytes with 0 and 30 bytes remaining give totalSize 150 and
	 * remainSize 30.
	 */
	public FileUploadItem getNextFileUploadItem(int maxAttamptTimes) {
		int count = uploadItems.size();
		FileUploadItem nextItem = null;
		int status = NetworkStatus.getInstance().getStatus();
		int totalSize = 0;
		int remainSize = 0;
		FileUploadItem tempItem = null;
		synchronized (uploadItems) {
		for (FileUploadItemWrapper tempItemW : uploadItems.values()) {
			tempItem = tempItemW.getFileUploadItem();
			if (nextItem == null && !(tempItem.isUploaded()) && tempItem.isCanUpload(status, maxAttamptTimes)) {
				nextItem = tempItem;
			}
			totalSize += tempItem.getTotalSize();
			remainSize += tempItem.getRemainSize();
		}
		}
		// The locals shadow the fields, which are written only after the scan finishes.
		this.totalSize = totalSize;
		this.remainSize = remainSize;
		return nextItem;
	}

	protected JsonData onUploadFileItem(FileUploadItem item){
		if (this.uploadFunction != null){
			return uploadFunction.doAction(item);
		}

		return null;
	}

	protected void uploadFileItem(FileUploadItem item) {
		currentUploadingItem = item;

		HttpClientWrapper clienWrapper = HttpClientWrapper.getInstance();
		EventHandlerDelegate<StreamChangedEventArgs> delegate = clienWrapper.getStreamChangedDelegate();
		
		if (delegate != null) {
			// Registers this service for stream progress so eventHanlder can relay the bytes and
			// pass cancellation back during the transfer.
			delegate.register(this);
		}
		try {
			// 查询之前上传的字节数
			currentUploadingItem.onStartUpload(onCheckPreviousUploadedSize(item));
			// If the resume offset already marks the item as uploaded, the upload function is
			// skipped.
			if (!currentUploadingItem.isUploaded()) {
				JsonData result = onUploadFileItem(item);
				if (result != null && result.isSuccess()) {
					item.onUploaded();
				} else {
					// A null or unsuccessful result is recorded on the item as a failure; the
					// message is null when no result came back.
					item.onException(new Exception(result != null ? result.getMsg() : null));
				}
			}

			// This runs after success and after a reported failure alike; only a thrown exception
			// skips it and the steps below.
			onItemUploaded(item);

			// Removes this file's size from the total reported by later progress events.
			totalSize -= this.currentUploadingItem.getTotalSize();
			
			if (fileUploadedDelegate != null){
				fileUploadedDelegate.invoke(new FileUploadedEventArgs(item));
			}
			
			synchronized (uploadItems) {				
				FileUploadItemWrapper wrapper = uploadItems.get(item.getId());
				if (wrapper != null) {
					// Runs the callbacks registered for this id; the wrapper may be missing if
					// close cleared the map.
					wrapper.fireCallbacks();
				}
			}
		} catch (Exception e) {
			// The exception is logged and recorded on the item instead of ending the run loop.
			VGLog.writeException(e);
			// 处理错误
			item.onException(e);
		} finally {

			if (delegate != null) {
				// Done in finally so the registration is dropped even when the upload throws.
				delegate.unregister(this);
			}
		}

		// A position and size of -1 mark the end of a transfer; onRun uses 0, 0 to mark the start.
		fireProgressChangedEvent(null, -1, -1);
	}

	protected Iterable<BaseFileInfo> onReloadData() {
		Iterable<BaseFileInfo> newDatas = null;

		if (loadDataFunction != null)
			return loadDataFunction.doAction();

		return newDatas;
	}
	
	/**
	 * Defaults to 0 when no function is set.
	 */
	protected Integer onCheckPreviousUploadedSize(FileUploadItem item){
		Integer size = 0;
		if (this.checkPreviousUploadedSize != null)
			size = this.checkPreviousUploadedSize.doAction(item);
		
		return size;
	}

	protected void onItemUploaded(FileUploadItem item){
		if (this.itemUploadedFunction != null){
			this.itemUploadedFunction.doAction(item);
		}
	}
	
	/**
	 * Adds only ids that are not already in the map, with no callback, and returns true if at
	 * least one was added. The lock taken again inside addFileUploadItem is the same monitor and
	 * is reentrant.
	 */
	protected boolean reloadData() {
		Iterable<BaseFileInfo> allData = onReloadData();

		boolean isAdded = false;
		if (allData != null) {
			synchronized (uploadItems) {
				for (BaseFileInfo newData : allData) {
					if (!uploadItems.containsKey(newData.getId())) {
						addFileUploadItem(newData, null);
						isAdded = true;
					}
				}
			}
		}
		return isAdded;
	}

	@Override
	protected void onRun(int times) throws Exception {

		this.prepareStarting();

		int maxTimes = maxAttempTimes;
		FileUploadItem fileItem = getNextFileUploadItem(maxTimes);
		while (fileItem != null) {
			currentUploadingItem = fileItem;
			fireProgressChangedEvent(null, 0, 0);
			uploadFileItem(fileItem);
			fireProgressChangedEvent(null, -1, -1);

			Thread.sleep(500);

			if (removeIfFinished) {
				synchronized (uploadItems) {
					// Ids are collected first and removed afterwards because Hashtable's value
					// iterator is fail-fast and would throw on removal during the loop.
					HashSet<String> needRemoveIds = new HashSet<String>();
					for (FileUploadItemWrapper wrapper : uploadItems.values()) {
						FileUploadItem item = wrapper.getFileUploadItem();
						if (item.isUploaded()) {
							needRemoveIds.add(item.getId());
						}
					}
					if (needRemoveIds.size() > 0) {
						// 清除已完成
						for (String id : needRemoveIds) {
							uploadItems.remove(id);
						}
					}
				}
			}
			// The loop ends when no item is both not uploaded and allowed. Failed items stay in
			// the map for a later run.
			fileItem = getNextFileUploadItem(maxTimes);
		}
		currentUploadingItem = null;

		// 重新加载上传数据
		boolean hasNewItems = reloadData();
		if (hasNewItems) {
			fireProgressChangedEvent(null, -1, -1);
		}
		else {
			fireProgressChangedEvent(null, -1, -1);
		}
		
		if (fileUploadedDelegate != null){
			// A null item tells listeners that the whole pass is over.
			fileUploadedDelegate.invoke(new FileUploadedEventArgs(null));
		}
	}

	/**
	 * Packs the current item and totalSize with the given bytes and offsets. The returned args let
	 * the caller read any cancel request set by listeners.
	 */
	protected FileUploadChangedEventArgs fireProgressChangedEvent(byte[] data, int orignalPosition, int incSize) {
		FileUploadChangedEventArgs eventArgs = new FileUploadChangedEventArgs(currentUploadingItem, data, orignalPosition,
				incSize, totalSize);

		streamChangedDelegate.invoke(eventArgs);
		
		return eventArgs;
	}
	
	@Override
	public void close() throws IOException {
		
		this.application = null;
		// Empties the queue but keeps the map object itself.
		this.uploadItems.clear();
		
		super.close();
	}

	private EventHandlerDelegate<FileUploadChangedEventArgs> streamChangedDelegate = null;
	private EventHandlerDelegate<FileUploadedEventArgs> fileUploadedDelegate = null;

	@Override
	public void eventHanlder(Object sender, StreamChangedEventArgs e) {
		
		FileUploadChangedEventArgs eventArgs = fireProgressChangedEvent(e.getData(), e.getOrignalPosition(), e.getIncLength());
		
		// A cancel set by a listener of this service is copied back onto the HTTP stream event.
		if (eventArgs.isCancel()){
			e.setCancel(true);
		}
	}
}
