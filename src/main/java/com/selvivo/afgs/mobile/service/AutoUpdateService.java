/*
 * Checks a remote service for a newer APK, asks the user to confirm, downloads the file on a
 * background thread behind a progress dialog, then starts the system installer. Calls must follow
 * this order: checkUpdate stores the callback and download URL and shows the prompt, and accepting
 * it calls downloadApk, which opens the dialog and starts the single prebuilt thread. That thread
 * writes progress into the shared eventArgs field and posts this object to the Handler, so run
 * updates the dialog on the Handler's thread and installs once progress reaches 100. The callback
 * gets false when there is no update, the check fails or the file is missing, and true when the
 * user declines.
 */
package com.selvivo.afgs.mobile.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.selvivo.Action;
import com.selvivo.EventHandler;
import com.selvivo.IHandleThreadAction;
import com.selvivo.MessageBox;
import com.selvivo.VGLog;
import com.selvivo.eventArgs.ProgressChangedEventArgs;
import com.selvivo.eventArgs.StreamChangedEventArgs;
import com.selvivo.json.JsonData;
import com.selvivo.net.HttpResponseWrapper;
import com.selvivo.service.LocalFileService;
import com.selvivo.service.ThreadActionItem;
import com.selvivo.service.ThreadActionService;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.FileUtility;
import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * 自动服务更新服务
 */
public class AutoUpdateService implements Closeable, Runnable {
	private String updateId;

	private String _UpdateApkPath = null;

	private ProgressDialog _ProcessDialog;

	private Context _Context;

	private Handler _Handler;

	private static String TAG = "AutoUpdateService";

	private String _DownloadUrl;
	private ProgressChangedEventArgs eventArgs;

	private Thread downloadingThread;
	private Action<Boolean> callback;

	/**
	 * new Handler() binds to the looper of the constructing thread, so run executes there and the
	 * constructor must be called on a thread that has a Looper.
	 */
	public AutoUpdateService(Context context) {
		_Context = context;
		updateId = LocalFileService.getInstance().getAttachmentIdByGuidNew(
				"update", ".apk");
		// This fixed name replaces the value from getAttachmentIdByGuidNew, so the file name
		// passed on is always update.apk.
		updateId = "update.apk";
		_Handler = new Handler();
		_UpdateApkPath = AndroidUtility.getAvaiableFilePath(context, "update",
				updateId);

		eventArgs = new ProgressChangedEventArgs(0, "");

		// The thread is created once per instance, and Thread.start may only be called once, so
		// one instance can run only one download.
		downloadingThread = new Thread(new Runnable() {
			@Override
			public void run() {
				LocalFileService localFileService = LocalFileService
						.getInstance();
				final EventHandler<StreamChangedEventArgs> streamChangedEventArgsEventHandler = new EventHandler<StreamChangedEventArgs>() {
					@Override
					public void eventHanlder(Object sender,
							StreamChangedEventArgs args) {
						eventArgs = new ProgressChangedEventArgs(args
								.getPercent(null), null);
						// Posting this instance makes the Handler call run with whatever eventArgs
						// holds at that moment, so a queued post may show a newer value than the
						// one that triggered it.
						_Handler.post(AutoUpdateService.this);
					}
				};
				localFileService.getStreamChangedEventArgsDelegate().register(
						streamChangedEventArgsEventHandler);
				eventArgs = new ProgressChangedEventArgs(0, "下载中...");
				_Handler.post(AutoUpdateService.this);

				HttpResponseWrapper wrapper = UpdateRemoteService.getInstance()
						.directlyDownloadFile(_DownloadUrl);
				try {
					// Any earlier download is removed so the stream is saved to a fresh file.
					if (FileUtility.File_Exists(_UpdateApkPath)) {
						FileUtility.File_Delete(_UpdateApkPath);
					}
					localFileService.saveFileStreamByIdNew(_UpdateApkPath,
							wrapper.getInputStream(), 0);
				} catch (Exception error) {
					VGLog.writeException(error);
					// Removing a partial file means installApk finds nothing and reports false to
					// the callback.
					new File(_UpdateApkPath).delete();
				} finally {
					wrapper.close();
					localFileService.getStreamChangedEventArgsDelegate()
							.unregister(streamChangedEventArgsEventHandler);
				}
				// The 100 is posted even after a failed download, because it is what lets run
				// close the dialog and call installApk.
				eventArgs = new ProgressChangedEventArgs(100, "下载结束...");
				_Handler.post(AutoUpdateService.this);
			}
		});
	}

	private void showPromptUpdateDialog(String updateLog,
			final Action<Boolean> callback) {
		String msg = "服务器有更新，您需要更新吗？";
		if (!VGUtility.isNullOrEmpty(updateLog)) {
			msg += "\r\n更新说明:" + updateLog;
		}
		// Confirming starts the download; declining reports true to the callback.
		MessageBox.confirm(_Context, "更新", msg, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				downloadApk();
			}
		}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (callback != null) {
					callback.doAction(true);
				}
			}
		});
	}

	public void checkUpdate(final Action<Boolean> callback) {
		// Stored in a field as well, so installApk can report a missing file.
		this.callback = callback;
		ThreadActionService.getInstance().postThreadAction(
				new IHandleThreadAction() {
					@Override
					public Object doAction() throws Exception {
						JsonData jsonData = UpdateRemoteService.getInstance()
								.checkUpdate();
						return jsonData;
					}

					@Override
					public void onHandle(ThreadActionItem threadActionItem)
							throws Exception {
						// Only a successful reply with a non-empty URL shows the prompt and
						// returns early; an exception, an empty result or a reply without a URL
						// all fall through to callback(false).
						if (threadActionItem.getException() == null
								&& threadActionItem.getThreadActionResult() != null) {
							JsonData jsonData = (JsonData) threadActionItem
									.getThreadActionResult();
							if (jsonData.isSuccess()
									&& !VGUtility.isNullOrEmpty(jsonData
											.getUrl())) {
								_DownloadUrl = jsonData.getUrl();
								showPromptUpdateDialog(jsonData.getMsg(),
										callback);
								return;
							} else {
								VGLog.info(
										"AutoUpdateService.checkUpdate",
										"jsonData没有返回更新信息, success:"
												+ jsonData.isSuccess()
												+ ", url:" + jsonData.getUrl());
							}
						} else if (threadActionItem.getException() != null) {
							VGLog.writeException(threadActionItem
									.getException());
						}
						if (callback != null) {
							callback.doAction(false);
						}
					}
				}, false, -1);
	}

	/**
	 * The message is replaced only when it is non-empty, so the percent-only updates keep the last
	 * text while the bar moves.
	 */
	private void onDownloadApkProgressChanged(ProgressChangedEventArgs eventArgs) {
		if (_ProcessDialog != null) {
			String msg = eventArgs.getMessage();
			if (!VGUtility.isNullOrEmpty(msg)) {
				_ProcessDialog.setMessage(msg);
			}
			_ProcessDialog.setProgress(eventArgs.getProgress());
		}
	}

	/**
	 * Cancelling interrupts the thread and clears _ProcessDialog, and with the field null, run no
	 * longer installs when 100 arrives.
	 */
	private void downloadApk() {
		_ProcessDialog = MessageBox.progress(_Context, "更新中...", "正在更新，请等待...",
				new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						if (downloadingThread != null) {
							downloadingThread.interrupt();
						}
						_ProcessDialog.dismiss();
						_ProcessDialog = null;
					}
				});
		downloadingThread.start();
	}

	@Override
	public void close() throws IOException {
		if (_ProcessDialog != null && _ProcessDialog.isShowing()) {
			_ProcessDialog.dismiss();
		}
		if (downloadingThread != null && downloadingThread.isAlive()) {
			downloadingThread.interrupt();
		}
	}

	@Override
	public void run() {
		onDownloadApkProgressChanged(eventArgs);
		// A null eventArgs is treated as finished, like a progress of 100 or more.
		if (eventArgs == null || eventArgs.getProgress() >= 100) {
			// Install runs only while the dialog still exists, so it happens once and never after
			// a cancel.
			if (_ProcessDialog != null) {
				_ProcessDialog.dismiss();
				_ProcessDialog = null;

				installApk();
			}
		}
	}

	private void installApk() {
		String path = this._UpdateApkPath;
		File apkFile = new File(path);
		if (apkFile.exists()) {
			final String packageName = "com.selvivo.afgs.stockout.peisi";
			final boolean useNew = true;
			final String TAG = "INSTALL_APK";
			String s = Environment.getExternalStorageDirectory() + "/"
					+ packageName + "/";

			if (useNew && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// The authority must match the provider declared in the manifest, or getUriForFile
				// throws.
				Uri apkUri = FileProvider.getUriForFile(_Context,
						packageName + ".fileprovider", apkFile);//参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致, 参数3  共享的文件
				Log.e(TAG, apkUri.toString());
				Log.e(TAG, apkFile.getAbsolutePath());

				Intent install = new Intent(Intent.ACTION_VIEW);
				install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				install.setDataAndType(apkUri, "application/vnd.android.package-archive");
				_Context.startActivity(install);

			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(apkFile),
						"application/vnd.android.package-archive");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				_Context.startActivity(intent);
			}
		} else {
			// A missing file, including one deleted after a failed download, reports false.
			if (this.callback != null) {
				this.callback.doAction(false);
			}
		}
	}
}
