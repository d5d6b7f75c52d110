/*
 * Holds the state of one file transfer: identity and paths, sizes and progress, attempt count,
 * last error and timestamps. Callers drive it through onStartDownload, then onSendBytes for each
 * chunk, then onDownloaded or onException. isCanDownload decides whether a scheduler may pick it.
 * Sizes are int byte counts and progress is a whole percent.
 */
package com.selvivo.service;

import com.selvivo.utilities.FileUtility;

import java.net.HttpURLConnection;
import java.util.Date;

public class FileDownloadItem {
	private String id;
	private String fileType;
	private String category;
	private String localPath;
	private String targetUrl = "http://203.0.113.10:8033/YDCX/UploadFJ";
	private HttpURLConnection httpClient;
	private int totalSize;
	private int attamptTimes = 0;
	private Exception lastException = null;
	private boolean isDownloaded;
	private boolean isDownloadAllowed;
	private int downloadedSize;
	private int progress;
	private boolean isDownloading;
	private boolean isOnlyDownloadWhenWifi;
	private Date startDownloadTime;
	private Date downloadedTime;
	private Object model;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getProgress() {
		return progress;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public Exception getLastException() {
		return lastException;
	}

	public int getAttamptTimes() {
		return attamptTimes;
	}

	public Date getDownloadedTime() {
		return downloadedTime;
	}

	public Date getStartDownloadTime() {
		return startDownloadTime;
	}

	public int getDownloadedSize() {
		return downloadedSize;
	}

	public void setDownloaded(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}

	public void setDownloadedTime(Date downloadedTime) {
		this.downloadedTime = downloadedTime;
	}

	public void setDownloading(boolean isDownloading) {
		this.isDownloading = isDownloading;
	}

	public void setOnlyDownloadWhenWifi(boolean isOnlyDownloadWhenWifi) {
		this.isOnlyDownloadWhenWifi = isOnlyDownloadWhenWifi;
	}

	public void setStartDownloadTime(Date startDownloadTime) {
		this.startDownloadTime = startDownloadTime;
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public HttpURLConnection getHttpClient() {
		return httpClient;
	}

	public void setHttpClient(HttpURLConnection httpClient) {
		this.httpClient = httpClient;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public String getFileName() {
		return FileUtility.Path_GetFileName(localPath);
	}

	public int getRemainSize() {
		// Clamped at zero, so a downloadedSize above totalSize reports nothing left.
		int r = totalSize - downloadedSize;
		if (r < 0) {
			r = 0;
		}
		return r;
	}

	public void setDownloadedSize(int downloadedSize) {
		this.downloadedSize = downloadedSize;
	}

	public boolean isDownloading() {
		return isDownloading;
	}

	public void setDownloadAllowed(boolean isDownloadAllowed) {
		this.isDownloadAllowed = isDownloadAllowed;
	}

	/**
	 * Eligible only when not downloaded, allowed, networkStatus not 0, networkStatus 1 or the
	 * wifi-only flag off, attempts below the limit, and no error recorded. Example: status 2
	 * passes only when isOnlyDownloadWhenWifi is false. With maxAttamptTimes 1, an item already
	 * started (attamptTimes 1) is refused until clearDownloadStatus.
	 */
	public boolean isCanDownload(int networkStatus, int maxAttamptTimes) {
		return !isDownloaded && isDownloadAllowed
				&& (networkStatus != 0)
				&& (networkStatus == 1 || !isOnlyDownloadWhenWifi)
				&& attamptTimes < maxAttamptTimes && lastException == null;
	}

	public void clearDownloadStatus() {
		lastException = null;
		isDownloaded = false;
		attamptTimes = 0;
		isDownloading = false;
	}

	/**
	 * Integer seconds left, so 600 bytes remaining at speed 250 gives 2. Returns 0 for a
	 * non-positive speed or when nothing remains.
	 */
	public int getRemainSeconds(int speed) {
		int r = 0;
		if (speed > 0) {
			if (totalSize > downloadedSize) {
				r = (totalSize - downloadedSize) / speed;
			}
		}
		return r;
	}

	/**
	 * A positive previousUploadedSize resumes the count from that point; zero or negative starts
	 * at 0. The attempt count is set to 1, not incremented.
	 */
	public void onStartDownload(int previousUploadedSize) {
		isDownloading = true;
		isDownloaded = false;
		downloadedSize = 0;
		if (previousUploadedSize > 0) {
			downloadedSize = previousUploadedSize;
		}
		downloadedTime = null;
		startDownloadTime = new Date();
		attamptTimes = 1;
		lastException = null;
	}

	/**
	 * clearDownloadStatus runs last, so after this call isDownloaded and isDownloading are false
	 * and attempts are 0, while downloadedTime keeps the finish time.
	 */
	public void onDownloaded() {
		isDownloading = false;
		isDownloaded = true;
		downloadedTime = new Date();
		clearDownloadStatus();
	}

	public void onException(Exception error) {
		// A recorded error makes isCanDownload return false until clearDownloadStatus runs.
		lastException = error;
		isDownloading = false;
		isDownloaded = false;
	}

	public boolean onSendBytes(int newSendBytes) {
		try {
			downloadedSize += newSendBytes;
			// The long cast keeps downloadedSize * 100 from overflowing int; 250 of 1000 gives 25.
			// A totalSize of 0 throws ArithmeticException, which the catch absorbs, so the method
			// returns false with downloadedSize already increased.
			progress = (int) ((long) downloadedSize * 100 / totalSize);
			if (downloadedSize >= totalSize) {
				onDownloaded();
				return true;
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return false;
	}
}
