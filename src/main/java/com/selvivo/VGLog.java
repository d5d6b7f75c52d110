/*
 * Writes log lines and exception traces to a daily text file through one process-wide instance.
 * Each constructor call stores the new object as the shared logger, and the static methods forward
 * to it. Until a logger is constructed they write nothing, and the message helpers fall back to
 * plain defaults. Exceptions are first unwrapped from reflection wrappers; then their message,
 * stack frames and direct cause are appended while holding the logger's lock.
 */
package com.selvivo;

import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;

public class VGLog implements Closeable {
	public static String TAG = "VGLog"; 
	public static String TAG_NETWORK_ERROR = "NETWORK_ERROR"; 
	
	private static VGLog logger; 
	
	/**
	 * Per-thread flag set while an IOException from writing the log is itself being logged, so a
	 * failing log file cannot recurse without end.
	 */
	private final ThreadLocal<Boolean> writingIOException = new ThreadLocal<Boolean>(); 
		
	public static VGLog getInstance() {
		return logger;
	}
	
	public VGLog() {
		logger = this;
	}
		
	/**
	 * Returns the unwrapped exception, which is also what gets written, so callers can inspect the
	 * real failure; for example an InvocationTargetException wrapping an IOException yields the
	 * IOException.
	 */
	public static Throwable writeException(Throwable e) {
		if (e == null)
			return null; 
		
		Throwable result = unwrapException(e); 
		
		if (logger != null)
		synchronized (logger) {
			logger.writeExceptionDirectly(result); 
		}
		return result; 
	}
	
	public static Throwable writeUnexceptException(Throwable e) {  //捕获到与自己无关的其他异常，但是这错误不能忽略掉，就当作正常异常来处理
		return writeException(e); 
	}
			
	/**
	 * Always throws. The RuntimeException carries only the message text, not the original
	 * exception as its cause.
	 */
	public static void handleAndThrowAsRuntimeException(Throwable e) {
		Throwable realException = writeException(e); 
		String msg = getExpcetionMessage(realException); 
		throw new RuntimeException(msg); 
	}
		
	public static Throwable unwrapException(Throwable e) {		
		if (logger == null) {
			Throwable result = e; 
			// Follows getTargetException down the chain. A null target ends the loop because null
			// is not an instance of anything.
			while (result instanceof InvocationTargetException && ((InvocationTargetException)result).getTargetException() != result)
				result = ((InvocationTargetException)result).getTargetException(); 
			return result; 
		}
		return logger.onUnwrapException(e); 
	}	
	
	protected Throwable onUnwrapException(Throwable ex) {
		if (ex == null)
			return null; 
		
		Throwable result = ex; 
		InvocationTargetException lastInvocationTargetException = null; 
		// Stops when a wrapper's target is the wrapper itself, since the next pass would find
		// result equal to the last wrapper seen.
		while (result != null && result != lastInvocationTargetException && (result instanceof InvocationTargetException)) {
			lastInvocationTargetException = (InvocationTargetException)result; 
			result = lastInvocationTargetException.getTargetException(); 
		}
				
		return result; 
	}
	
	public static String getExpcetionMessage(Throwable ex) {
		if (ex == null)
			return null; 
		
		ex = unwrapException(ex); 
		
		if (logger == null) {
			String msg = ex == null ? null : ex.getLocalizedMessage(); 
			if (ex != null && VGUtility.isNullOrEmpty(msg)) msg = ex.getClass().getName(); 
			return msg; 
		}
		return logger.onGetExceptionMessage(ex); 
	}
	
	protected String onGetExceptionMessage(Throwable ex) {
		if (ex == null)
			return null; 
		
		String msg = ex.getLocalizedMessage(); 
		if (VGUtility.isNullOrEmpty(msg)) msg = ex.getMessage(); 
		// Falls back to a fixed text chosen by exception type, naming the class when the type is
		// not one of the three listed.
		if (VGUtility.isNullOrEmpty(msg)) {
			if (ex instanceof NullPointerException)
				msg = "引用了空指针"; 
			else if (ex instanceof IllegalArgumentException)
				msg = "无效的参数"; 
			else if (ex instanceof InvocationTargetException)
				msg = "目标调用无效"; 
			else
				msg = "未知的错误提示, 错误类型:" + ex.getClass().getName(); 
		}
		
		return msg; 
	}
			
	protected void writeExceptionDirectly(Throwable ex) {
		boolean traceError = true; 
		
		if (traceError) {
			writeErrorLog("[ERROR_MSG]", "[" + onGetExceptionMessage(ex) + "]");
					
			// Each frame becomes its own ERROR_CAUSE line. Only the direct cause is traced below,
			// not causes nested deeper.
			for (StackTraceElement st : ex.getStackTrace()) {
				writeCause(st);
			}
			
			Throwable throwable = ex.getCause(); 
			if (throwable != null) {				
				writeErrorLog("[ERROR_CAUSE]", "[" + onGetExceptionMessage(throwable) + "]");  
				for (StackTraceElement st : throwable.getStackTrace()) {
					writeCause(st);
				}
			}
		}
	}
	
	protected void writeCause(StackTraceElement st) {
		String result = "[" + st.getClassName() + "][" + st.getMethodName() + "]["
				+ st.getLineNumber() + "]";
		writeErrorLog("[ERROR_CAUSE]", result);
	}
	
	public static void error(String key, String message) {
		if (logger != null)
			logger.writeErrorLog(key, message); 
	}
	
	public static void warn(String key, String message) {
		if (logger != null)
			logger.writeWarnLog(key, message); 
	}
	
	public static void info(String key, String message) {
		if (logger != null)
			logger.writeLog(key, message); 	
	}
		
	protected void writeErrorLog(String key, String message) {
		onWriteLog2File("ERROR", key, message); 
	}
	
	protected void onWriteLog2File(String logType, String key, String message) {
		Date curTime = VGSettings.getServerTime(); 
		String fileName = VGUtility.formatDate(curTime); 
		// One file per day: the name comes from formatting the server-adjusted time, placed under
		// log/ in the application directory.
		File logFile = new File(VGSettings.getAvaiableFile("log/") + fileName + ".txt"); 
			
		try {
			FileOutputStream fos = null; 
			
			if (!logFile.exists()) {
				File directoryFile = logFile.getParentFile(); 
				if (!directoryFile.exists())
					directoryFile.mkdirs(); 
				
				// When createNewFile reports false, the message is dropped without writing.
				if (!logFile.createNewFile()) return;  
			}
			
			if (!logFile.exists()) return; 
			
			try {
				fos = new FileOutputStream(logFile, true); 
				// Appends one UTF-8 line shaped [time][type][key]:message with a CRLF ending. The
				// stream is closed in finally even if the write fails.
				fos.write(VGUtility.String_Format("[{0}][{1}][{2}]:{3}\r\n", VGUtility.formatTimeSpan(curTime), logType, key, message).getBytes("utf-8")); 
			} finally {
				if (fos != null) fos.close(); 				
			}
		} catch (FileNotFoundException ex) {
			
		} catch (IOException e) {
			// Logging the IOException calls back into this method. If that write fails too, the
			// flag is already set on this thread, so the nested failure is not logged again.
			if (writingIOException.get() == null) {
				writingIOException.set(Boolean.TRUE); 
				try {
					writeException(e); 
				} finally {
					writingIOException.remove(); 
				}
			}
		}
	}
	
	protected void writeWarnLog(String key, String message) {
		onWriteLog2File("WARNING", key, message); 
	}
	
	protected void writeLog(String key, String message) {
		onWriteLog2File("INFO", key, message); 
	}

	@Override
	public void close() throws IOException {
		;
	}
	
	/**
	 * Hook for subclasses; the base class records nothing.
	 */
	protected void onTraceUIAction(String appId, String controllerName, String actionName, String actionText) {
		;
	}
	
	public static void traceUIAction(String appId, String controllerName, String actionName, String actionText) {
		if (logger != null)
			logger.onTraceUIAction(appId, controllerName, actionName, actionText); 
	}
}
