/*
 * Captures this process's logcat output into a log file. The first run starts a shell that runs
 * logcat piped through grep on the process id and opens an appending writer. Each later run copies
 * only the lines already waiting, then flushes. onStop closes every stream, kills the process and
 * clears the HTTP wrapper reference, so the next run sets everything up again.
 */
package com.selvivo.service;

import android.content.Context;
import android.os.Handler;

import com.selvivo.net.HttpClientWrapper;
import com.selvivo.utilities.VGUtility;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class LogUploadService extends BackgroundService {

	private static LogUploadService _Instance;

	public static LogUploadService getInstance() {
		return _Instance;
	}

	public LogUploadService() {
		_Instance = this;
	}

	private static String TAG = "LogUploadService";

	private Context _Application;
	private Handler _Handler;
	private int _Pid;

	public void initialize(Context context) {
		this._Application = context;
		// The process id captured here is used later in the grep filter.
		_Pid = android.os.Process.myPid();
	}

	public void setHandler(Handler h) {
		this._Handler = h;
	}

	private HttpClientWrapper _HttpClientWrapper;

	private Process _LogCatProcess;
	private InputStream _LogCatInputStream;

	private BufferedReader logcatReader;
	private FileOutputStream logOutoutStream;
	private OutputStreamWriter logOutputStreamWriter;

	public String getCurrentLogPath() {
		return null;
	}

	public void purgeLogs() {

	}

	@Override
	protected boolean onStart() {
		return true;
	}

	@Override
	protected boolean onStop() throws Exception {
		if (logcatReader != null) {
			logcatReader.close();
		}
		logcatReader = null;

		if (_LogCatInputStream != null) {
			_LogCatInputStream.close();
		}
		_LogCatInputStream = null;

		if (logOutputStreamWriter != null) {
			logOutputStreamWriter.close();
		}
		logOutputStreamWriter = null;

		if (logOutoutStream != null) {
			logOutoutStream.close();
		}
		logOutoutStream = null;

		if (_LogCatProcess != null) {
			_LogCatProcess.destroy();
		}

		_LogCatProcess = null;

		_HttpClientWrapper = null;

		return true;
	}

	@Override
	protected void onRun(int currentTime_s) throws Exception {

		// The null wrapper doubles as the "not yet started" flag; onStop resets it.
		if (_HttpClientWrapper == null) {
			_HttpClientWrapper = HttpClientWrapper.getInstance();
			if (_HttpClientWrapper == null) {
				// Without an HTTP wrapper the run does nothing, and the check repeats on the next
				// run.
				return;
			}

			try {
				int iPid = _Pid;
				String cmd = "logcat *:e *:w *:d | grep \"(" + iPid + ")\"";

				// The pipe and grep need a shell, hence the command is run through sh -c.
				_LogCatProcess = Runtime.getRuntime().exec(new String[] { "sh", "-c", cmd });
				_LogCatInputStream = _LogCatProcess.getInputStream();
				InputStreamReader isr = new InputStreamReader(_LogCatInputStream);
				logcatReader = new BufferedReader(isr);
				// The file is opened in append mode, so restarts add to the existing log.
				logOutoutStream = new FileOutputStream(this.getCurrentLogPath(), true);

				logOutputStreamWriter = new OutputStreamWriter(logOutoutStream, VGUtility.CHARSET_DEFAULT);
			} catch (Exception e) {
				// Any setup failure releases whatever was already opened and then rethrows.
				onStop();
				throw e;
			}
		}

		// ready() keeps the run from blocking on logcat. readLine strips the line terminator, so a
		// newline is written back after each line.
		while (logcatReader.ready()) {
			logOutputStreamWriter.write(logcatReader.readLine());
			logOutputStreamWriter.write("\n");
		}
		logOutputStreamWriter.flush();
	}
}
