/*
 * Android logger: info and warning messages go only to logcat, while error messages also go into a
 * text file under the "log/" directory, named from the formatted server time. A per-thread flag
 * stops an error raised while writing that file from being written to the file again.
 */
package com.selvivo.android;

import android.util.Log;

import com.selvivo.VGSettings;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.VGUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class VGLog extends com.selvivo.VGLog {
    protected void writeLog(final String tag, final String msg) {
        Log.i("writeLog", "[" + tag + "]:" + msg);
    }
    /**
     * Non-null only while the current thread is inside writeErrorLogFile.
     */
    private final ThreadLocal<Boolean> writingErrorLogFile = new ThreadLocal<Boolean>();
    protected void writeErrorLog(final String tag, final String msg) {
        Log.e("writeErrorLog", "[" + tag + "]:" + msg);
        // A failed file write logs its own error; that error goes to logcat only.
        if (writingErrorLogFile.get() == null) {
            writingErrorLogFile.set(Boolean.TRUE);
            try {
                this.writeErrorLogFile(tag, msg);
            } finally {
                // Clearing the flag in finally lets the next error on this thread reach the file
                // again, even if this write threw.
                writingErrorLogFile.remove();
            }
        }
    }
    protected void writeWarnLog(final String tag, final String msg) {
        Log.w("writeWarnLog", "[" + tag + "]:" + msg);
    }
    //==============private methods..
    protected void writeErrorLogFile(final String tag, final String msg) {
        String name = VGUtility.formatDateTime(VGSettings.getServerTime(), true);
        String diskRoot = VGSettings.getAvaiableFile("log/");
        File file = new File(diskRoot);
        if (!file.exists()) {
            file.mkdirs();
        }
        String date = VGUtility.formatDateTime(AndroidSetting.getServerTime(), false);
        String header = date + "\n" + tag;
        FileOutputStream os = null;
        try {
        	file = new File(diskRoot+name+".txt");
            if (file.exists()) {
                FileWriter fileWriter = new FileWriter(file, true);
                try {
                    header = "\n"+header + ":" + msg;
                    fileWriter.write(header);
                } finally {
                    fileWriter.close();
                }
            } else {
                os = new FileOutputStream(diskRoot+name+".txt");
                header = header + ":" + msg;
                os.write(header.getBytes());
            }
        } catch (FileNotFoundException error) {
            this.writeException(error);
        } catch (IOException error) {
            this.writeException(error);
        } finally {
            if (!VGUtility.isNull(os)) {
                try {
                    os.close();
                } catch (Exception error) {

                }
            }
        }
    }
    protected String onGetExceptionMessage(Throwable error) {
        return super.onGetExceptionMessage(error);
    }
    protected void writeExceptionDirectly(Throwable error) {
        super.writeExceptionDirectly(error);
    }
}
