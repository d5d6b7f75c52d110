/*
 * Sends HTTP requests through HttpURLConnection and wraps each outcome in an HttpResponseWrapper:
 * GET or form-body requests, multipart uploads with progress, and raw-stream file uploads with
 * progress and cancel. Cookies live in one static map shared by every instance; appendCookie
 * writes them into each outgoing request, and handleCookie, called only by HttpGet, stores
 * Set-Cookie values from the reply. Upload loops get their chunk buffer from createBuffer and
 * raise StreamChangedEventArgs on streamChangedDelegate per chunk. JsonRequest rethrows failures,
 * while the other request methods record them in the result.
 */
package com.selvivo.net;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.selvivo.EventHandlerDelegate;
import com.selvivo.UIText;
import com.selvivo.VGLog;
import com.selvivo.VGSettings;
import com.selvivo.eventArgs.StreamChangedEventArgs;
import com.selvivo.json.JsonData;
import com.selvivo.utilities.VGUtility;
import com.selvivo.web.HttpContentTypes;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpClientWrapper implements Closeable {
    /**
     * Read only by JsonRequest, which uses it for both connect and read timeouts; the other
     * request methods use System_ReadTimeout instead, also 10000 ms.
     */
    public static int TIME_OUT = 10 * 1000;

    public static String TAG = "HttpClientWrapper";
    public static int System_BufferSize = 512 * 1024;
    public static int System_ReadTimeout = 10 * 1000;
    /**
     * Every multipart part opens with PREFIX + BOUNDARY + LINEND and the body ends with PREFIX +
     * BOUNDARY + PREFIX + LINEND, and the same value is sent in the Content-Type header. The
     * header and the body text must therefore stay identical, or the server cannot split the
     * parts.
     */
    public static String BOUNDARY = "---------7d4a6d158c9";
    public static String PREFIX = "--";
    public static String LINEND = "\r\n";
    /**
     * Static, so every wrapper instance reads and writes the same cookies; the capacity of 10 is
     * only an initial sizing hint, not a limit.
     */
    private static HashMap<String, String> cookies = new HashMap<String, String>(10);
    /**
     * Set by each constructor call, so it refers to the most recently constructed wrapper and is
     * null until the first one is created.
     */
    private static HttpClientWrapper _Instance;
    /**
     * Created per instance with this wrapper as sender; the upload loops in AddFiles and the
     * file-stream HttpPost invoke it once per written chunk.
     */
    private EventHandlerDelegate<StreamChangedEventArgs> streamChangedDelegate;
    /**
     * Null until setBaseUrl succeeds; after that it always ends with '/'.
     */
    private String _BaseUrl;
    private CookieHandler cookieHandler;


    public EventHandlerDelegate<StreamChangedEventArgs> getStreamChangedDelegate() {
        return streamChangedDelegate;
    }

    /**
     * 构造函数
     */
    public HttpClientWrapper() {
        // Publishing here means getInstance returns this object even if an older wrapper was built
        // earlier.
        _Instance = this;
        streamChangedDelegate = new EventHandlerDelegate<StreamChangedEventArgs>(this);
    }

    /**
     * 清除Cookie
     */
    public void clearCookie() {
        cookies.clear();
    }

    /**
     * 设置Cookie
     */
    public void setCookie(String key, String value) {
        cookies.put(key, value);
    }

    /**
     * 获取Cookie
     */
    public String getCookie(String key) {
        return cookies.get(key);
    }

    /**
     * Returns the live static map rather than a copy, so a caller's changes affect the Cookie
     * header of every later request from any instance.
     */
    public HashMap<String, String> getCookies() {
        return cookies;
    }

    /**
     * Must run before the connection connects or its output stream is opened, because
     * HttpURLConnection rejects request property changes after that. With an empty map no Cookie
     * header is added at all.
     */
    protected void appendCookie(HttpURLConnection connection) {
        if (cookies != null && cookies.size() > 0) {
            String cookieStr = getCookieString(cookies);
            connection.setRequestProperty("Cookie", cookieStr);
        }
    }

    /**
     * 获取Cookie字符串
     */
    public static String getCookieString(HashMap<String, String> settings) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> kv : settings.entrySet()) {
            sb.append(kv.getKey());
            sb.append("=");
            sb.append(kv.getValue());
            sb.append(";");
        }
        return sb.toString();
    }

    /**
     * Only the first two items of each Set-Cookie header are used, as name and value, so any
     * attributes after the value are dropped. A header with no second item is stored with an empty
     * value. A later header with the same name overwrites the earlier one.
     */
    protected void handleCookie(HttpURLConnection connection) throws Exception {
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields != null) {
            List<String> result = headerFields.get("Set-Cookie");
            if (result != null) {
                for (int i = 0; i < result.size(); i++) {
                    String cookie = result.get(i);
                    // Splits on '=', space and ';' together, so both the name/value separator and
                    // the attribute separators break the header into items.
                    String[] keyPair = VGUtility.getSeparatedItems(cookie, new char[]{'=', ' ', ';'});
                    String key = keyPair[0];
                    String value;
                    if (keyPair.length > 1) {
                        value = keyPair[1];
                    } else {
                        value = "";
                    }
                    // A header whose value slot reads "path" in any letter case is skipped, so
                    // that attribute name is never stored as a cookie value.
                    if (!VGUtility.isNullOrEmpty(value) && value.toLowerCase().equals("path")) {
                        continue;
                    }
                    cookies.put(key, value);
                }
            }
        }
    }

    /**
     * 获取实例
     */
    public static HttpClientWrapper getInstance() {
        return _Instance;
    }

    /**
     * 获取远程Url
     */
    public String getRemoteUrl(String api) {
        return null;
    }

    /**
     * 获取基本Url
     */
    public String getBaseUrl() {
        return _BaseUrl;
    }

    /**
     * 设置基本Url
     */
    public void setBaseUrl(String basicUrl) throws Exception {
        if (VGUtility.isNullOrEmpty(basicUrl)) {
            throw new Exception("Url为空!");
        }
        _BaseUrl = basicUrl.charAt(basicUrl.length() - 1) == '/' ? basicUrl : basicUrl + "/";
    }



    /**
     * 获取默认升级检测Url
     */
    public String getDefaultUpdateCheckUrl() {
        String basicUrl = getBaseUrl();
        return TextUtils.isEmpty(basicUrl) ? null : basicUrl + "WebApi/CheckUpdate".replace("//", "/");
    }

    /**
     * Jsonp或Json请求
     */
    public JsonData JsonRequest(String url, HashMap<String, Object> params, JsonData result, boolean isArrayTag) throws Exception {
        Log.d(TAG, url);
        StringBuilder sb = new StringBuilder(4096);
        for (Map.Entry<String, Object> nvp : params.entrySet()) {
            sb.append('"');
            sb.append(nvp.getKey());
            sb.append("\":");
            sb.append(nvp.getValue());
            sb.append(',');
        }
        Log.d(TAG, sb.toString());
        URL turl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) turl.openConnection();

        try {
            connection.setConnectTimeout(TIME_OUT);
            connection.setReadTimeout(TIME_OUT);
            connection.setRequestMethod("POST");
            // getInputStream sends the request and waits for the reply, so the connection is
            // already open when connect runs; HttpURLConnection ignores connect on an open
            // connection.
            connection.getInputStream().close();
            connection.connect();
        } catch (Throwable e) {
            throw e;
        } finally {
            // Disconnects on both success and failure; any exception still reaches the caller
            // through the rethrow.
            connection.disconnect();
        }
        return result;
    }

    /**
     * [HttpGet请求]
     *
     * @param url          URL地址
     * @param parameterMap 参数集合
     * @return HttpResponseWrapper
     */
    public HttpResponseWrapper HttpGet(String url, HashMap<String, Object> parameterMap) {
        return HttpGet(url, parameterMap, "GET");
    }

    /**
     * [HttpGet请求]
     *
     * @param url          URL地址
     * @param parameterMap 参数集合
     * @param method       请求方式
     * @return HttpResponseWrapper
     */
    public HttpResponseWrapper HttpGet(String url, HashMap<String, Object> parameterMap, String method) {
        HttpResponseWrapper result = new HttpResponseWrapper();
        if (!TextUtils.isEmpty(url)) {
            if (VGUtility.isNullOrEmpty(method)) {
                method = "POST";
            }
            HttpURLConnection httpURLConnection;
            try {
                StringBuilder sb = new StringBuilder();
                if (parameterMap != null) {
                    VGUtility.appendUrlParameters(sb, parameterMap);
                }
                String turl = url;
                if (VGSettings.IS_DEBUG) {
                    VGLog.info("HttpClientWrapper.HttpGet", url);
                    VGLog.info("HttpClientWrapper.HttpGetParams", sb.toString());
                }
                //如果是Get方式,直接将参数拼接到URL上
                if (VGUtility.equals(method, "GET")) {
                    if (url.indexOf("?") < 0) {
                        turl = url + "?" + sb;
                    } else {
                        turl = turl + sb;
                    }
                    // Setting sb to null marks "no body": the checks below then skip enabling
                    // output and writing.
                    sb = null;
                }
                URL localURL = new URL(turl);
                httpURLConnection = (HttpURLConnection) localURL.openConnection();
                // Output is enabled whenever a body will be written, and also on API levels below
                // 13 even without a body.
                if (Build.VERSION.SDK_INT < 13 || sb != null) {
                    httpURLConnection.setDoOutput(true);
                }
                httpURLConnection.setDoInput(true);
                httpURLConnection.setReadTimeout(System_ReadTimeout);
                httpURLConnection.setConnectTimeout(System_ReadTimeout);
                httpURLConnection.setRequestMethod(method);
                httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
                httpURLConnection.setRequestProperty("Charset", "UTF-8");
                // Cookies are added before the body is written, because opening the output stream
                // fixes the request headers.
                appendCookie(httpURLConnection);
                if (sb != null) {
                    // Opening the output stream connects implicitly. The body bytes use the
                    // platform default charset, since getBytes is called without an argument.
                    DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                    dataOutputStream.write(sb.toString().getBytes());
                    dataOutputStream.flush();
                }
                httpURLConnection.connect();
                // Runs after connect so the reply headers are available, and before result.init
                // consumes the response.
                handleCookie(httpURLConnection);
                result.init(httpURLConnection);
            } catch (SocketTimeoutException e) {
                VGLog.writeException(e);
                result.setError(e);
                result.setHttpResultCode(HttpURLConnection.HTTP_CLIENT_TIMEOUT);
            } catch (Exception e) {
                VGLog.writeException(e);
                result.setError(e);
                result.setHttpResultCode(HttpURLConnection.HTTP_INTERNAL_ERROR);
            }
        } else {
            result.setError(new Exception("url cannot be null"));
        }
        return result;
    }

    /**
     * [HttpPost请求]
     *
     * @param handler      事件附加参数
     * @param url          URL地址
     * @param parameterMap 参数集合
     * @param fileNames    POST方式请求,要提交的文件路径集合
     * @return HttpResponseWrapper
     */
    public HttpResponseWrapper HttpPost(Object handler, String url, HashMap<String, Object> parameterMap, String[] fileNames) {
        Map<String, File> files = new HashMap<String, File>();
        HttpResponseWrapper result = new HttpResponseWrapper();
        if (!TextUtils.isEmpty(url)) {
            String MULTIPART_FROM_DATA = "multipart/form-data";
            try {
                if (fileNames != null && fileNames.length > 0) {
                    for (int i = 0; i < fileNames.length; i++) {
                        File fileTemp = new File(fileNames[i]);
                        if (fileTemp.exists()) {
                            files.put(fileTemp.getName(), fileTemp);
                        }
                    }
                }
                URL localURL = new URL(url);
                HttpURLConnection httpURLConnection;
                DataOutputStream dataOutputStream;
                httpURLConnection = (HttpURLConnection) localURL.openConnection();
                //Post请求必须设置允许输出 默认false
                httpURLConnection.setDoOutput(true);
                //读取
                httpURLConnection.setDoInput(true);
                //Post请求不能使用缓存
                httpURLConnection.setUseCaches(false);
                httpURLConnection.setConnectTimeout(System_ReadTimeout);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Connection", "keep-alive");
                httpURLConnection.setRequestProperty("Charsert", "UTF-8");
                httpURLConnection.setRequestProperty("Content-Type", MULTIPART_FROM_DATA + ";boundary=" + BOUNDARY);

                StringBuilder sb = new StringBuilder();
                // 不添加文件的参数
                for (Map.Entry<String, Object> entry : parameterMap.entrySet()) {
                    Object tValue = entry.getValue();
                    if (tValue != null) {
                        sb.append(PREFIX);
                        sb.append(BOUNDARY);
                        sb.append(LINEND);
                        sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINEND);
                        sb.append("Content-Type: text/plain; charset=" + VGUtility.CHARSET_DEFAULT + LINEND);
                        sb.append("Content-Transfer-Encoding: 8bit" + LINEND);
                        sb.append(LINEND);
                        if (tValue instanceof Date) {
                            sb.append(VGUtility.formatDateTime((Date) tValue, false));
                        } else {
                            sb.append(tValue);
                        }
                        sb.append(LINEND);
                    }
                }
                // Must come before getOutputStream below, which connects and fixes the headers.
                appendCookie(httpURLConnection);

                dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                dataOutputStream.write(sb.toString().getBytes());
                // 添加文件
                if (files != null && !files.isEmpty()) {
                    // A RuntimeException thrown by AddFiles, for example when no buffer is
                    // allowed, lands in the generic catch below and becomes a 500 result.
                    AddFiles(handler, dataOutputStream, files);
                }

                // 写入结束分隔符
                byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINEND).getBytes();
                dataOutputStream.write(end_data);
                dataOutputStream.flush();
                result.init(httpURLConnection);
            } catch (SocketTimeoutException e) {
                VGLog.writeException(e);
                result.setError(e);
                result.setHttpResultCode(HttpURLConnection.HTTP_CLIENT_TIMEOUT);
            } catch (Exception e) {
                VGLog.writeException(e);
                result.setError(e);
                result.setHttpResultCode(HttpURLConnection.HTTP_INTERNAL_ERROR);
            }
        } else {
            result.setError("参数url为空");
        }
        return result;
    }

    /**
     * [添加文件]
     *
     * @param handler           事件附加参数
     * @param dataOutputStream  输出流
     * @param files             要上传的文件集合
     */
    protected void AddFiles(Object handler, DataOutputStream dataOutputStream, Map<String, File> files) {
        // 要上传的文件总大小
        int total = 0;
        for (File file : files.values()) {
            // file.length() returns long; adding it into the int total narrows the running sum.
            total += file.length();
        }
        // 本地文件输入流
        InputStream is = null;
        // 每次读取的长度
        int len;
        // 缓冲流大小
        byte[] buffer;
        // 当前已上传大小
        int sum = 0;

        for (Map.Entry<String, File> file : files.entrySet()) {
            StringBuilder sb1 = new StringBuilder();
            sb1.append(PREFIX);
            sb1.append(BOUNDARY);
            sb1.append(LINEND);
            sb1.append("Content-Disposition: form-data; name=\"j5eQkZqZlpOa\"; filename=\"" + file.getKey() + "\"" + LINEND);
            sb1.append("Content-Type: application/octet-stream; charset=" + VGUtility.CHARSET_DEFAULT + LINEND);
            sb1.append(LINEND);
            try {
                dataOutputStream.write(sb1.toString().getBytes());
                is = new FileInputStream(file.getValue());
                // A fresh buffer is chosen for each file from the current network status, so a
                // status change between files changes the chunk size.
                buffer = createBuffer(NetworkStatus.getInstance().getStatus());
                if (buffer == null) {
                    throw new RuntimeException(UIText.Text("没有网络或者暂时不允许产生数据连接！"));
                }
                while ((len = is.read(buffer)) != -1) {
                    dataOutputStream.write(buffer, 0, len);
                    // The same buffer array is refilled by the next read, so a listener that keeps
                    // the bytes must copy them during the callback. The offset passed is sum
                    // before this chunk is added.
                    streamChangedDelegate.invoke(new StreamChangedEventArgs(handler, buffer, sum, len, total));
                    sum += len;
                }
                is.close();
                // CRLF ends the file's content so the next boundary line, or the closing
                // delimiter, starts on its own line.
                dataOutputStream.write(LINEND.getBytes());
                dataOutputStream.flush();
            } catch (IOException e) {
                // IOException is rethrown unchecked, so the caller's catch records it as a 500
                // result.
                throw new RuntimeException(e);
            } finally {
                closeQuietly(is);
            }
        }
        // 上传完成，总大小 已上传大小
        streamChangedDelegate.invoke(new StreamChangedEventArgs(handler, null, total, 0, total));
    }

    /**
     * [HttpPost请求]
     *
     * @param handler       事件附加参数
     * @param url           URL地址
     * @param parameterMap  参数集合
     * @param file          POST方式请求,要提交的文件
     * @param fileNameField 文件名请求头字段
     * @param fileSizeField 文件大小请求头字段
     * @return HttpResponseWrapper
     */
    public HttpResponseWrapper HttpPost(Object handler, String url, HashMap<String, Object> parameterMap, File file, String fileNameField, String fileSizeField) {
        HttpResponseWrapper result = new HttpResponseWrapper();
        StringBuilder sb = new StringBuilder(url);
        if (parameterMap != null) {
            if (url.indexOf("?") < 0) {
                sb.append("?");
            }
            VGUtility.appendUrlParameters(sb, parameterMap);
        }
        url = sb.toString();
        if (TextUtils.isEmpty(url)) {
            result.setError(UIText.Text("参数url为空"));
        } else if (file == null) {
            result.setError(UIText.Text("file参数为空"));
        } else {
            if (file.exists()) {
                if (VGUtility.isNullOrEmpty(fileNameField)) {
                    fileNameField = "fileName";
                }
                if (VGUtility.isNullOrEmpty(fileSizeField)) {
                    fileSizeField = "fileSize";
                }
                HttpURLConnection httpURLConnection;
                DataOutputStream dataOutputStream;
                InputStream is = null;
                try {
                    URL localURL = new URL(url);
                    httpURLConnection = (HttpURLConnection) localURL.openConnection();
                    //Post请求必须设置允许输出 默认false
                    if (Build.VERSION.SDK_INT < 13) {
                        httpURLConnection.setDoOutput(true);
                    }
                    //读取
                    httpURLConnection.setDoInput(true);
                    //Post请求不能使用缓存
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setConnectTimeout(System_ReadTimeout);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Connection", "keep-alive");
                    httpURLConnection.setRequestProperty("Charsert", "UTF-8");
                    httpURLConnection.setRequestProperty("Content-Type", HttpContentTypes.Application_OctetStream);


                    // 要上传的文件总大小
                    int total = (int) file.length();
                    // 每次读取的长度
                    int len;
                    // 缓冲流大小
                    byte[] buffer;
                    // 当前已上传大小
                    int sum = 0;

                    if (parameterMap != null) {
                        // When parameterMap already holds a field key, that value travels in the
                        // query string and the header is skipped, so the same field is not sent
                        // twice.
                        if (!parameterMap.containsKey(fileNameField)) {
                            httpURLConnection.setRequestProperty(fileNameField, file.getName());
                        }
                        if (!parameterMap.containsKey(fileSizeField)) {
                            httpURLConnection.setRequestProperty(fileSizeField, String.valueOf(file.length()));
                        }
                    } else {
                        httpURLConnection.setRequestProperty(fileNameField, file.getName());
                        httpURLConnection.setRequestProperty(fileSizeField, String.valueOf(file.length()));
                    }

                    appendCookie(httpURLConnection);
                    // All request headers, including cookies, are set before this connect, because
                    // they cannot change once the connection is open.
                    httpURLConnection.connect();
                    dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                    is = new FileInputStream(file);
                    // When no buffer is allowed, an error is set without an HTTP code and
                    // result.init is never called.
                    buffer = createBuffer(NetworkStatus.getInstance().getStatus());
                    if (buffer == null) {
                        result.setError(UIText.Text("没有网络或者暂时不允许产生数据连接！"));
                    } else {
                        while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                            dataOutputStream.write(buffer, 0, len);
                            StreamChangedEventArgs eventArgs = new StreamChangedEventArgs(handler, buffer, sum, len, total);
                            streamChangedDelegate.invoke(eventArgs);
                            // A listener can set cancel on the event args. The loop then stops
                            // before adding len to sum, and the rest of the file is not sent, but
                            // result.init below still reads the server's reply.
                            if (eventArgs.isCancel()) {
                                break;
                            }
                            sum += len;
                            // Flushing after each chunk pushes the bytes out before the next
                            // progress event.
                            dataOutputStream.flush();
                        }
                        is.close();
                        dataOutputStream.flush();
                        result.init(httpURLConnection);
                    }
                } catch (SocketTimeoutException e) {
                    VGLog.writeException(e);
                    result.setError(e);
                    result.setHttpResultCode(HttpURLConnection.HTTP_CLIENT_TIMEOUT);
                } catch (Exception e) {
                    VGLog.writeException(e);
                    result.setError(e);
                    result.setHttpResultCode(HttpURLConnection.HTTP_INTERNAL_ERROR);
                } finally {
                    // Runs on every path. After the normal close above, the second close is
                    // harmless, and on failure it releases the file handle.
                    closeQuietly(is);
                }
            } else {
                result.setError(UIText.Text("文件不存在"));
            }
        }
        return result;
    }

    @Override
    public void close() throws IOException {

    }

    /**
     * A null argument is ignored, and any IOException from close is swallowed, so cleanup never
     * replaces the exception or result already being handled.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 根据网络状态创建上传缓冲区,状态不允许传输时返回null
     *
     * @param networkStatus 网络状态
     * @return byte[]
     */
    protected byte[] createBuffer(int networkStatus) {
        byte[] bytes = null;
        switch (networkStatus) {
            case 1:
            case 4:
                bytes = new byte[1024 * 40];
                break;
            case 2:
                bytes = new byte[1024 * 2];
                break;
            case 3:
                bytes = new byte[1024 * 10];
                break;
        }
        return bytes;
    }
}
