/*
 * Wraps the outcome of an HTTP request or a local file read as a status code, an input stream, an
 * optional error and the body text. Either init(connection) takes the response code, stream and
 * content length from an HttpURLConnection, or the File constructor opens a local file and reports
 * 200 or 404. getResponseContent then reads the stream into a string and always closes the stream
 * and connection, so after a successful read later calls return the stored string. close()
 * releases the same resources without reading, for callers that consume getInputStream themselves.
 */
package com.selvivo.net;

import android.util.Log;

import com.selvivo.VGLog;
import com.selvivo.VGSettings;
import com.selvivo.listener.IStreamProgressChanged;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpResponseWrapper {
    public final int HTTP_STATUS_OK = HttpStatusCode.OK;
    public final int HTTP_STATUS_NOT_FOUND = HttpStatusCode.NOT_FOUND;
    public final int HTTP_STATUS_ACCESS_FAILURE = HttpStatusCode.ACCESS_FAILURE;

    private HttpURLConnection connection = null;
    private InputStream inputStream = null;
    /**
     * Content length reported by the connection: -1 when the length is unknown or when init has
     * not run or failed before reading it.
     */
    public int total = -1;
    private int httpResultCode = 0;
    private String responseContent = null;
    private Exception error = null;
    private int progress;
    private IStreamProgressChanged progressChanged;

    public HttpResponseWrapper() {
    }

    public void setStreamProgressChanged(IStreamProgressChanged streamProgressChanged) {
        this.progressChanged = streamProgressChanged;
    }

    /**
     * Opens the file as the response stream with status 200; if the file is missing or cannot be
     * opened, the failure is logged rather than thrown and the status becomes 404 with a null
     * stream.
     */
    public HttpResponseWrapper(File localFile) {
        if (localFile.exists()) {
            try {
                inputStream = new FileInputStream(localFile);
                httpResultCode = HTTP_STATUS_OK;
                return;
            } catch (Exception error) {
                VGLog.writeException(error);
            }
        }
        httpResultCode = this.HTTP_STATUS_NOT_FOUND;
        inputStream = null;
    }

    public boolean isHttpOk() {
        return httpResultCode == HTTP_STATUS_OK;
    }

    public boolean isUrlNotFound() {
        return httpResultCode == HTTP_STATUS_NOT_FOUND;
    }

    public boolean isServerException() {
        return httpResultCode == HTTP_STATUS_ACCESS_FAILURE;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public void setError(String error) {
        this.error = new Exception(error);
    }

    public void setHttpResultCode(int httpResultCode) {
        this.httpResultCode = httpResultCode;
    }

    public int getHttpResultCode() {
        return httpResultCode;
    }

    /**
     * Lines are appended without their line breaks, so a body of "a\nb" comes back as "ab". A null
     * inputStream makes the InputStreamReader constructor throw NullPointerException, which the
     * outer catch stores in error before returning null.
     */
    public String getResponseContent() {
        if (this.responseContent != null) {
            return this.responseContent;
        }
        BufferedReader br;
        try {
            br = new BufferedReader(new InputStreamReader(inputStream));
            try {
                StringBuilder resultSB = new StringBuilder();
                String lineStr = null;
                while ((lineStr = br.readLine()) != null) {
                    resultSB.append(lineStr);
                }
                responseContent = resultSB.toString();
                Log.d("TAG_SERVER_RESULT", responseContent);
                if (VGSettings.IS_DEBUG)
                    VGLog.info("HttpResponseWrapper.getResponseContent", responseContent);
            } catch (Exception error) {
                // A read failure is stored and logged, but the method still returns
                // responseContent, which is still null at that point.
                VGLog.writeException(error);
                this.error = error;
            } finally {
                br.close();
            }
        } catch (Exception error) {
            this.error = error;
            VGLog.writeException(error);
            return null;
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (connection != null)
                    connection.disconnect();
            } catch (Exception error) {
                this.error = error;
                VGLog.writeException(error);
                return null;
            }
        }
        return this.responseContent;
    }

    public void init(HttpURLConnection mConnection) {
        try {
            this.connection = mConnection;
            // The code is read before the stream, so when getInputStream throws (as
            // HttpURLConnection does for error statuses such as 404), the status is already kept,
            // the exception goes into error, inputStream stays null and total stays -1.
            this.httpResultCode = this.connection.getResponseCode();
            this.inputStream = this.connection.getInputStream();
            this.total = this.connection.getContentLength();
        } catch (Exception error) {
            this.error = error;
        }
    }

    public InputStream getInputStream() {
        return this.inputStream;
    }


    /**
     * Close failures are only logged; unlike getResponseContent, they do not set error.
     */
    public void close() {
        try {
            if (inputStream != null)
                inputStream.close();
            if (connection != null)
                connection.disconnect();
        } catch (Exception error) {
            VGLog.writeException(error);
        }
    }
}
