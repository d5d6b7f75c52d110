/*
 * Tracks one upload on top of BaseFileInfo, whose totalSize it reads: counters, flags, attempt
 * count, last error and timestamps. The item is driven by onStartUpload, then onSendBytes per
 * chunk, then onUploaded or onException. isCanUpload applies the eligibility rule, and
 * clearUploadStatus resets the item for a new round.
 */
package com.selvivo.service;

import java.net.HttpURLConnection;
import java.util.Date;

public class FileUploadItem extends BaseFileInfo {
	private String targetUrl = "http://203.0.113.10:8033/YDCX/UploadFJ";
	private HttpURLConnection httpClient;
	private int attamptTimes = 0;
	private Exception lastException = null;
	private boolean isUploadAllowed = false;
	private int uploadedSize = 0;
	private int progress = 0;
	private boolean isUploading = false;
	private boolean isUploaded = false;
	private boolean isOnlyUploadWhenWifi;
	private Date startUploadTime;
	private Date uploadedTime;

	public FileUploadItem(BaseFileInfo fileInfo) {
		super(fileInfo);
	}

	public int getProgress() {
		return progress;
	}

	public Exception getLastException() {
		return lastException;
	}

	public int getAttamptTimes() {
		return attamptTimes;
	}

	public Date getStartUploadTime() {
		return startUploadTime;
	}

	public Date getUploadedTime() {
		return uploadedTime;
	}

	public boolean isOnlyUploadWhenWifi() {
		return isOnlyUploadWhenWifi;
	}

	public void setOnlyUploadWhenWifi(boolean isOnlyUploadWhenWifi) {
		this.isOnlyUploadWhenWifi = isOnlyUploadWhenWifi;
	}

	public void setUploading(boolean isUploading) {
		this.isUploading = isUploading;
	}

	public boolean isUploaded() {
		return isUploaded;
	}

	public void setUploaded(boolean isUploaed) {
		this.isUploaded = isUploaed;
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

	public int getUploadedSize() {
		return uploadedSize;
	}

	public int getRemainSize() {
		int r = totalSize - uploadedSize;
		if (r < 0) {
			r = 0;
		}
		return r;
	}

	public void setUploadedSize(int uploadedSize) {
		this.uploadedSize = uploadedSize;
	}

	public boolean isUploading() {
		return isUploading;
	}

	public void setUploadAllowed(boolean isUploadAllowed) {
		this.isUploadAllowed = isUploadAllowed;
	}

	/**
	 * networkStatus 0 always fails, and when isOnlyUploadWhenWifi is set only status 1 passes. An
	 * item with a recorded error, or with attamptTimes at the limit, stays ineligible until
	 * clearUploadStatus.
	 */
	public boolean isCanUpload(int networkStatus, int maxAttamptTimes) {
		return !isUploaded && isUploadAllowed
				&& (networkStatus != 0)
				&& (networkStatus == 1 || !isOnlyUploadWhenWifi)
				&& attamptTimes < maxAttamptTimes && lastException == null;
	}

	public void clearUploadStatus() {
		lastException = null;
		isUploaded = false;
		attamptTimes = 0;
		isUploading = false;
	}

	public int getRemainSeconds(int speed) {
		int r = 0;
		if (speed > 0) {
			if (totalSize > uploadedSize) {
				// Integer division: 600 bytes left at speed 250 gives 2 seconds.
				r = (totalSize - uploadedSize) / speed;
			}
		}
		return r;
	}

	/**
	 * Resumes from a positive previousUploadedSize. Example with totalSize 1000: previous 1000
	 * marks the item uploaded at once, previous 1200 restarts from 0, and previous 400 continues
	 * from 400.
	 */
	public void onStartUpload(int previousUploadedSize) {
		Date now = new Date();
		isUploading = true;
		isUploaded = false;
		uploadedSize = 0;
		if (previousUploadedSize > 0) {
			uploadedSize = previousUploadedSize;
		}
		uploadedTime = null;
		startUploadTime = now;
		attamptTimes = 1;
		lastException = null;

		if (uploadedSize == totalSize) {
			onUploaded();
		}else if(uploadedSize>totalSize){
			//文件大小变化
			uploadedSize=0;
		}
	}

	/**
	 * The flags are left set, so isUploaded stays true and isCanUpload refuses the item
	 * afterwards.
	 */
	public void onUploaded() {
		isUploading = false;
		isUploaded = true;
		uploadedTime = new Date();
	}

	public void onException(Exception error) {
		lastException = error;
		isUploading = false;
		isUploaded = false;
	}

	public boolean onSendBytes(int newSendBytes) {
		try {
			uploadedSize += newSendBytes;
			// Cast to long because uploadedSize * 100 exceeds int above 21,474,836 bytes; 250 of
			// 1000 gives 25. A zero totalSize throws inside the try, so the method returns false
			// after adding the bytes.
			progress = (int) ((long) uploadedSize * 100 / totalSize);
			if (uploadedSize >= totalSize) {
				onUploaded();
				return true;
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return false;
	}
}
