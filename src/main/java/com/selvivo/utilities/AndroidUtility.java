/*
 * Static Android helpers covering HTML text styling, error reporting, app lifecycle, cookies, the
 * soft keyboard, view sizing, image decoding, and small file and network I/O. The image path works
 * in stages. First a bounds-only decode, then a target size from calculteBitmapOption, then a
 * power-of-two sample from calculteInSampleSize, then the real decode. After that comes EXIF
 * rotation via readPictureDegree and JPEG compression. resolveThirdImages drives this path per
 * file and stores the result through LocalFileService. Several helpers recycle the bitmap they are
 * given, so callers must not reuse it. The only mutable state used by the methods is the
 * camera-support cache and the default message log path.
 */
package com.selvivo.utilities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Selection;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.selvivo.MessageBox;
import com.selvivo.VGLog;
import com.selvivo.json.JsonData;
import com.selvivo.service.LocalFileService;
import com.selvivo.sys.AndroidSetting;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类描述：工具类<br>
 */
public class AndroidUtility extends VGUtility {

    public static int screenHeight;
    public static int screenwidth;
    public static String TAG = "AndroidUtility";
    public static String result = null;
    private static final int TIMEOUT = 5 * 1000;// 超时

    /**
     * Default target of fileOutput when the caller passes no path; resolved once when the class is
     * initialised.
     */
    private static final String messagePath = AndroidSetting.getAvaiableFile("log/message.txt");


    /**
     * 获取一个字体变色的字符串
     *
     * @param value
     * @param color
     * @param size
     * @return
     */
    public static String getUIColorText(Object value, String color, int size) {
        // Builds a font tag with only the attributes that were supplied. Example: value "abc",
        // color "#ff0000", size 12 gives <font  color="#ff0000" size="12px">abc</font>. A null
        // value yields a single space, and a size of 0 or less omits the size attribute.
        String html;
        if (value == null) {
            html = " ";
        } else {
            String fix = value.toString();
            StringBuilder sb = new StringBuilder(1024);
            sb.append("<font ");
            if (!isNullOrEmpty(color)) {
                sb.append(" color=\"");
                sb.append(color);
                sb.append("\"");
            }
            if (size > 0) {
                sb.append(" size=\"");
                sb.append(size);
                sb.append("px\"");
            }
            sb.append(">");
            sb.append(fix);
            sb.append("</font>");
            html = sb.toString();
        }
        return html;
    }

    /**
     * 处理异常
     */
    public static Exception handleException(Context context, Exception exception, boolean show) {
        // Returns whatever VGLog.writeException hands back, cast to Exception, rather than the
        // original object. If logging or showing the dialog throws, that new exception is returned
        // instead. A dialog is shown only when show is true and context is non-null.
        if (exception != null) {
            try {
                exception = (Exception) VGLog.writeException(exception);
                if (show && context != null) {
                    MessageBox.error(context, null, exception.getMessage(), null);
                }

            } catch (Exception ex) {
                exception = ex;
            }
        }
        return exception;
    }

    public static void exitApplication(Context context) {
        // context may be the Application object itself or any context whose application context
        // is used as the fallback.
        Application a = context instanceof Application ? (Application) context : null;
        // Falls back to the application context so any Activity or Service context can be passed.
        // The process still exits when context is null, just without calling onTerminate.
        if (a == null && context != null) {
            a = (Application) context.getApplicationContext();
        }
        if (a != null) {
            try {
                // onTerminate is called directly here, since System.exit follows and the framework
                // would not call it; a failure there is logged silently so the exit still happens.
                a.onTerminate();
            } catch (Exception e) {
                handleException(a, e, false);
            }
        }
        System.exit(0);
    }

    /**
     * 安装apk
     *
     * @param uri
     */
    public static void installApk(Context context, String uri) {
        File apkfile = new File(uri);
        if (!apkfile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!uri.startsWith("file://")) {
            uri = "file://" + uri.toString();
        }
        intent.setDataAndType(
                Uri.parse(uri),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 是否已安装某个软件，可用于特定协议uri的
     *
     * @param strIntent 某个协议，例如“com.tencent.mobileqq”qq，“com.sina.weibo”新浪微博…
     * @return
     */
    public static boolean isApkInstalled(Context context, String strIntent) {

        PackageManager pm = context.getPackageManager();
        // The string is used as an Intent action, and the result is true when at least one
        // activity resolves it.
        List<ResolveInfo> appIntent = pm.queryIntentActivities(
                new Intent(strIntent), 0);

        if (appIntent == null || appIntent.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 获取sdk版本
     *
     * @return sdk版本号
     */
    public static int getSystemOsVersion() {
        return Build.VERSION.SDK_INT;
    }


    /**
     * Cookie
     *
     * @param url
     * @param cookies
     */
    public static void syncCookies(Context context, String url, String cookies) {

        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are removed before the new cookie is set, so only the cookie string
        // passed here survives among session cookies; sync then pushes the change to persistent
        // storage.
        cookieManager.removeSessionCookie();// 移除

        cookieManager.setCookie(url, cookies); // 增加cookie
        CookieSyncManager.getInstance().sync();

    }

    /**
     * 打开键盘输入
     *
     * @param context
     * @param doHas   true：打开，false：隐藏
     */
    @TargetApi(3)
    public static void enableSoftInput(Context context, View editText, boolean doHas) {
        InputMethodManager iminputmethodmanager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        if (doHas) {
            iminputmethodmanager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            // Hiding needs the view's window token, so the view should be attached to a window
            // when this runs.
            iminputmethodmanager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }


    /**
     * 动态设置ListView的高度
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is inflated with no recycled view and measured unconstrained (0, 0), so the
        // total is the sum of natural row heights. Example: 3 rows of 50 px with a 2 px divider
        // give 150 + 2*2 = 154 px.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        int jilu = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        params.height = jilu;
        listView.setLayoutParams(params);
    }


    public static String Bitmap2HexString(ImageView imageView) {
        Drawable d = imageView.getDrawable();
        // Assumes the ImageView holds a BitmapDrawable; the bitmap is encoded as JPEG at quality
        // 100 and the bytes are converted by bytes2String.
        Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bt = baos.toByteArray();
        String photoStr = bytes2String(bt);
        return photoStr;
    }

    public static Bitmap getPictureFromBytes(byte[] bytes, BitmapFactory.Options opts) {
        Bitmap bitmap = null;
        // Null bytes return null; opts, when given, lets the caller request sampling or
        // bounds-only decoding.
        if (bytes != null)
            if (opts != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            } else {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        return bitmap;
    }

    // 缩放图片
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h, boolean kippRat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (width > height) {
            float scaleWidth = (float) w / width;
            float scaleHeight = (float) h / width;
            matrix.postScale(scaleWidth, scaleHeight);

        } else {
            float scaleWidth = (float) w / width;
            float scaleHeight = (float) h / width;
            matrix.postScale(scaleWidth, scaleHeight);

        }
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBmp;
    }

    // 缩放图片
    public static Bitmap zoomproportionBitmap(Bitmap bitmap, int w, int h, boolean kippRat) {
        // Both axes use the factor w / width, so the output width becomes w and the aspect ratio
        // is kept. Example: 400x300 with w = 200 gives factor 0.5 and a 200x150 bitmap.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = (float) w / width;
        float scaleHeight = scaleWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBmp;
    }

    public static int getViewWidth(View view) {
        int width = view.getWidth();
        // A zero width means the view has not been laid out yet, so the layout parameter is used.
        // That value may be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than pixels.
        if (width <= 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null)
                width = 0;
            else
                width = layoutParams.width;
        }
        return width;
    }

    public static int getViewHeight(View view) {
        int height = view.getHeight();
        // Same fallback as getViewWidth: before layout the height comes from layout params and can
        // be a negative MATCH_PARENT or WRAP_CONTENT constant.
        if (height <= 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null)
                height = 0;
            else
                height = layoutParams.height;
        }

        return height;
    }


    /**
     * 图片压缩
     *
     * @param imgUrl 这张图的路径，
     */
    public static Bitmap compressBitmap(String imgUrl) {
        File file = new File(imgUrl);
        int size = 0;
        if (file.exists()) {
            size = (int) file.length();
        }

        // Decodes the full file, re-encodes it as JPEG at quality 30, and decodes again, so the
        // returned bitmap carries the compression loss while keeping the original pixel size.
        Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
    }

    /**
     * 对象转为字节数组byte[]
     *
     * @param bm
     * @return
     */
    public static byte[] bitmap2Bytesd(Bitmap bm, int pickQuality) {
        if (bm == null) {
            return null;
        }
        byte[] bresult = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, pickQuality, baos);
        // The input bitmap is recycled after encoding; callers must not draw or reuse it
        // afterwards.
        bm.recycle();
        bresult = baos.toByteArray();
        return bresult;
    }


    /**
     * 第三方分享使用
     *
     * @param imgUrl    获取图片路径
     * @param picQuality
     * @param picRatio
     * @return
     */
    public static byte[] bitmap2Bytes(String imgUrl, int picQuality, int picRatio) {
        BitmapFactory.Options options = null;
        {
            // 缩放图片
            options = new BitmapFactory.Options();
            {
                // The first decode only fills outWidth and outHeight without allocating pixels;
                // inJustDecodeBounds is reset so the second decode below returns a real bitmap.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgUrl, options);
                options.inJustDecodeBounds = false;
            }
            // Example: a 4000x3000 photo with picRatio 8 gives a target of 848x640 from
            // calculteBitmapOption, and calculteInSampleSize then picks 4, so the decoded bitmap
            // is about 1000x750.
            BitmapFactory.Options newOpts = calculteBitmapOption(options, picRatio);
            int size = calculteInSampleSize(options, newOpts.outWidth, newOpts.outHeight);
            options.inSampleSize = size;
        }
        Bitmap bresult = BitmapFactory.decodeFile(imgUrl, options);

        Matrix matrix = new Matrix();
        // The EXIF orientation angle is applied so the bytes come out upright; with angle 0 the
        // matrix is identity.
        matrix.postRotate(readPictureDegree(imgUrl)); /* 按照片方向旋转 */
        int width = bresult.getWidth();
        int height = bresult.getHeight();
        Bitmap rotated = Bitmap.createBitmap(bresult, 0, 0, width, height, matrix, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        rotated.compress(Bitmap.CompressFormat.JPEG, picQuality, baos);
        rotated.recycle();
        bresult.recycle();
        byte[] btemp = baos.toByteArray();
        return btemp;

    }



    /**
     * 处理待保存的图片，返回对应的附件ID
     *
     * @param imgpaths  照片路径
     * @return
     */
    public static String[] resolveThirdImages(String[] imgpaths) {
        // The result has one slot per input path. A path that fails or yields no bytes leaves its
        // slot null, because each iteration has its own try.
        String[] tempAttachmentIdArray = new String[imgpaths.length];
        for (int i = 0; i < imgpaths.length; i++) {
            String imgUrl = imgpaths[i];
            try {
                File tFile = new File(imgUrl);
                long tempFileSize = tFile.length() / 1024;

                byte[] btemp = null;

                // 尺寸过大时压缩，否则按原图输出
                if (juduepicWidthHeight(imgUrl)) {
                    btemp = boardbitmap2Bytes(imgUrl, 75, 8);
                } else {
                    btemp = bitmap2Bytesd(BitmapFactory.decodeFile(imgUrl), 100);
                }
                if (btemp != null) {
                    FileOutputStream out = null;

                    LocalFileService fileservice = LocalFileService.getInstance();
                    // The attachment id is derived from the file's last-modified time, the MD5 of
                    // the encoded bytes, their length, and the original extension. The same image
                    // content and date therefore maps to the same id.
                    String attachmentID = fileservice.getAttachmentId(new Date(tFile.lastModified()), getMD5String(new ByteArrayInputStream(btemp)), btemp.length, getFileExtension(imgUrl));
                    tempAttachmentIdArray[i] = attachmentID;

                    {
                        String outStr = fileservice.getPathByAttachmentId(attachmentID);
                        // Any file already at the attachment path is deleted first, so the new
                        // bytes replace it rather than being mixed with old content.
                        File_Delete(outStr);
                        out = new FileOutputStream(outStr);
                        try {
                            out.write(btemp);
                            out.flush();
                        } finally {
                            out.close();
                        }
                    }
                }

            } catch (Exception ex) {
                VGLog.writeUnexceptException(ex);
            }
        }
        return tempAttachmentIdArray;
    }


    /**
     * 判断图片的尺寸是否需要压缩
     *
     * @param imgUrl
     * @return true表示图片过大，需要压缩
     */
    private static boolean juduepicWidthHeight(String imgUrl) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only dimensions are read here, so the check costs no pixel memory.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(imgUrl, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        long pixelCount = w * h;
        // Images above this pixel count are reported as needing compression.
        if (pixelCount > 1440000) {
            Log.i("test", "图片要进行压缩");
            return true;
        } else {
            Log.i("test", "图片不要压缩");
            return false;
        }
    }


    /**
     * 第三方分享使用
     *
     * @param imgUrl    获取图片路径
     * @param picQuality
     * @param picRatio
     * @return
     */
    public static byte[] boardbitmap2Bytes(String imgUrl, int picQuality, int picRatio) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        option.inPreferredConfig = Bitmap.Config.RGB_565;
        // Bounds-only decode first; RGB_565 stays set for the real decode below, halving memory
        // per pixel compared with ARGB_8888.
        BitmapFactory.decodeFile(imgUrl, option);

            option.inJustDecodeBounds = false;
            {
                BitmapFactory.Options newOpts = calculteBitmapOption(option, picRatio);
                int size = calculteInSampleSize(option, newOpts.outWidth, newOpts.outHeight);
                option.inSampleSize = size;
            }

            // readBitmapAutoSize logs and returns null on decode errors, and a null bitmap makes
            // this method return null.
            Bitmap bitmap = readBitmapAutoSize(imgUrl, option);
            if (bitmap == null) return null;

            int degree=0;
            if ((degree = readPictureDegree(imgUrl)) != 0) {
                /* 新建立Matrix 对象 */
                Matrix matrix = new Matrix();
                /* 设置对象的旋转角度 */
                matrix.postRotate(degree);
                /* 创建旋转后的Bitmap 对象 */
                Bitmap bitmap_new = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (bitmap_new  == null)
                    return null;
                // createBitmap can return the source object itself, so the source is recycled only
                // when a new bitmap was produced; otherwise the only remaining bitmap would be
                // recycled.
                if(bitmap != bitmap_new )
                    bitmap.recycle();
                bitmap = bitmap_new;
           }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, picQuality, baos);
                bitmap.recycle();
                return baos.toByteArray();
            } finally {
                if (baos != null) try {
                    baos.close();
                } catch (Exception ex) {
                    VGLog.writeUnexceptException(ex);
                }
            }

    }


    public static Bitmap readBitmapAutoSize(String filePath, BitmapFactory.Options opt) {
        Bitmap bitmap = null;
        try {
            // Any exception from decoding is logged and turned into a null result.
            bitmap = BitmapFactory.decodeFile(filePath, opt);
        }catch(Exception ex){
            VGLog.writeUnexceptException(ex);
        }
        return bitmap;
    }


    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            // 从指定path路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(
                    path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation tags map to an angle. Every other orientation value, a
            // missing tag, or an IOException gives 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;

                default:
                    break;
            }
        } catch (IOException e) {
            VGLog.writeUnexceptException(e);
        }
        return degree;
    }

    private static BitmapFactory.Options setBitmapOption(String file, int width, int height) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, opt);

        int outWidth = opt.outWidth;
        int outHeight = opt.outHeight;
        opt.inDither = false;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inSampleSize = 1;

        // The sample size averages the two shrink ratios. Example: a 4000x3000 file with 1000x1000
        // requested gives (4 + 3) / 2 = 3. A result below 1 is treated as 1 by BitmapFactory.
        if (outWidth != 0 && outHeight != 0 && width != 0 && height != 0) {
            int sampleSize = (outWidth / width + outHeight / height) / 2;
            opt.inSampleSize = sampleSize;

        }

        opt.inJustDecodeBounds = false;
        return opt;
    }




    public static int calculteInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Doubles the sample while the halved size divided by it stays at or above the request on
        // both axes. Example: 4000x3000 with request 848x640 gives halves 2000 and 1500, then 2,
        // then 4. The loop stops there because 1500 / 4 = 375 is below 640.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }


    /**
     * Base edge in pixels; the short side of the target is this value times picRatio.
     */
    private static final int SMALL_BITMAP_SIZE = 80;
    public static BitmapFactory.Options calculteBitmapOption(BitmapFactory.Options options, int picRatio) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        int height = options.outHeight;
        int width = options.outWidth;
        // The short side is fixed at picRatio * 80 and the long side keeps the image's proportion.
        // Integer division happens before the final multiply, so the long side is rounded down.
        // Example: 4000x3000 with picRatio 8 gives height 640 and width 4000*80/3000 = 106, times
        // 8 = 848.
        if (height > width) {
            newOpts.outWidth = picRatio * SMALL_BITMAP_SIZE;
            newOpts.outHeight = height * SMALL_BITMAP_SIZE / width * picRatio;

        } else {
            newOpts.outHeight = picRatio * SMALL_BITMAP_SIZE;
            newOpts.outWidth = width * SMALL_BITMAP_SIZE / height * picRatio;

        }
        return newOpts;
    }


    public static boolean getDataStr(String h) {
        String h1 = "";
        // Only the first character is tested; an empty string is matched as is.
        if (h.length() > 1) {
            h1 = h.substring(0, 1);
        } else {
            h1 = h;
        }
        //判断字符串内容
        String all = "^[\u4e00-\u9fa5]{1}|[a-zA-Z0-9~`·+=!@。，.、:;；：‘“”''\\[\\]<>《》\"\"#$%^&*()！@#￥%……&*（）\\-\\-//\\{\\}【】]{1,2}|[!@#$%^&*()！@#￥%……&*（）{}【】]{1,2}$";
        Pattern p = Pattern.compile(all);
        Matcher m = p.matcher(h1);
        // matches() requires the whole input to fit one alternative: a single Chinese character,
        // or one to two characters from the listed letter, digit and punctuation sets.
        return m.matches();
    }

    public static boolean getDataStrZW(String h) {
        //判断是否为单个汉字
        String all = "^[\u4e00-\u9fa5]{1}$";
        Pattern p = Pattern.compile(all);
        Matcher m = p.matcher(h);
        return m.matches();
    }

    public static boolean getDataStrYW(String h) {
        //判断字符串内容
        String all = "^[a-zA-Z0-9~`·+=!@。，.、:;；：‘“”''\\[\\]<>《》\"\"#$%^&*()！@#￥%……&*（）\\-\\-//\\{\\}【】]{1,2}|[!@#$%^&*()！@#￥%……&*（）{}【】]{1,2}$";
        Pattern p = Pattern.compile(all);
        Matcher m = p.matcher(h);
        return m.matches();
    }

    /**
     * 查找后边是否是中文，特定需求
     *
     * @param checkStr 例如：赵ab，赵ÿz，赵混合
     * @return String
     */
    public static String checkIsChineseOrEnglish(String checkStr) {
        if (isNullOrEmpty(checkStr) || checkStr.length() <= 0) {
            return null;
        }
        String resultStr = "";
        // Example: "赵ab" returns "赵" and "ab" returns "Ab". For "a赵" the result is "A", because a
        // Chinese second character is dropped. The result is an empty string when the first
        // character fits neither pattern, and null for null or empty input.
        if (getDataStrZW(checkStr.substring(0, 1))) {
            resultStr = checkStr.substring(0, 1);
        } else if (getDataStrYW(checkStr.substring(0, 1))) {
            resultStr = checkStr.substring(0, 1).toUpperCase();
            if (checkStr.length() > 1 && !getDataStrZW(checkStr.substring(1, 2))) {
                resultStr = resultStr + checkStr.substring(1, 2).toLowerCase();
            }
        }

        return resultStr;
    }

    public static Bitmap createBitmapFromString(Context context, String zi, int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // color is a color resource id, not an ARGB value; it fills the background before the
        // white bold text is drawn.
        int colorhui = context.getResources().getColor(color);
        canvas.drawColor(colorhui);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextSize(30);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.WHITE);

        // The coordinates give the left end of the text baseline, so the text starts near the
        // centre rather than being centred on it.
        canvas.drawText(zi, width / 2 - 5, height / 2 - 5, paint);
        canvas.save();
        canvas.restore();

        return bitmap;
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        // ARGB_8888 has an alpha channel, so the area outside the rounded rectangle stays
        // transparent.
        Bitmap output = Bitmap.createBitmap
                (bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The rounded rectangle is painted first; SRC_IN then keeps source pixels only where that
        // shape was drawn, giving corners of radius 20 px.
        canvas.drawRoundRect(rectF, 20, 20, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // The source bitmap is recycled once copied; the caller must use only the returned bitmap.
        if (bitmap != output) {
            bitmap.recycle();
        }


        return output;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive input. Example: 10.3 dp at
        // density 2.0 gives 20.6 + 0.5 = 21.1, then 21 px.
        return (int) (dpValue * scale + 0.5f);
    }


    public static int px2dip(Context context, int px) {
        final float fontScale = context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero, so the 0.5 offset is given the sign of px to round half
        // away from zero. Example at density 2: 5 px gives 3 and -5 px gives -3.
        int onedp = (px >= 0 ? 1 : -1);//(px为负时转换不准确，加一个因子一个dp的px)
        return (int) (px / fontScale + 0.5f * onedp);
    }

    public static void fileOutput(String writerStr, String filePath) {
        try {
            String log = writerStr + "\r\n"; // 写入的文件内容
            if (isNullOrEmpty(filePath))
                filePath = messagePath; // 写入文件的路径

            File file = new File(filePath);
            if (!file.exists()) {
                // Parent directories are created before the file, so a fresh path under a missing
                // folder can be written.
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            try {
                // Seeking to the current length appends each call's text plus CRLF after existing
                // content; the text is encoded with the platform default charset.
                raf.seek(file.length()); // 把文件读写光标移动到文件结尾处，即接着写入到文件末尾
                raf.write(log.getBytes());
            } finally {
                raf.close(); // 这里最好关闭随机存取文件的IO流
            }

        } catch (Exception e) {
            VGLog.writeUnexceptException(e);
        }

    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int ht = options.outHeight;
        final int wt = options.outWidth;
        int inScampleSize = 1;
        if (ht > reqHeight || wt > reqWidth) {

            final int halfHeight = ht / 2;
            final int halfWidth = wt / 2;
            // Same doubling as calculteInSampleSize but with strict comparisons. A halved size
            // exactly equal to the request stops the loop one step earlier. Example: 1280 px high
            // with request 640: halfHeight 640 is not greater than 640, so the sample stays 1.
            while ((halfHeight / inScampleSize) > reqHeight && (halfWidth / inScampleSize) > reqWidth) {
                inScampleSize *= 2;
            }
        }
        return inScampleSize;

    }

    private static Bitmap createScaleBitmap(Bitmap bm, int reqWidth,
                                            int reqHeight) {
        // Scales to exactly reqWidth x reqHeight, ignoring aspect ratio; the unscaled source is
        // recycled when a new bitmap is returned.
        Bitmap dst = Bitmap.createScaledBitmap(bm, reqWidth, reqHeight, false);
        if (bm != dst) {
            bm.recycle();
        }
        return dst;
    }

    public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Sampling to a power of two first keeps decode memory low; the exact size is reached
        // afterwards by createScaleBitmap.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(path, options);
        return src == null ? null : createScaleBitmap(src, reqWidth, reqHeight);
    }

    // 设置主布局的参数
    public static void setAsRectangle(Activity activity, View view, int width, int high) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int x = (screenWidth - (AndroidUtility.dip2px(activity, width))) / 4;
        int y = (screenHeight - (AndroidUtility.dip2px(activity, high))) / 4;
        params.width = params.height = x;
        view.setLayoutParams(params);
    }

    public static void setViewLayoutParams(View view, int count, int divide, int width, Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int ss = 0;
        // Rows are count divided by divide, rounded up. Example: 7 items across 3 columns give 3
        // rows, so height is 3 times one column's width, where that width is the screen width
        // minus the dp margin, divided by 3.
        if (count % divide == 0) {
            ss = count / divide;
        } else {
            ss = (count / divide) + 1;
        }
        int x = (screenWidth - (AndroidUtility.dip2px(activity, width))) / divide;
        params.height = x * ss;
        params.width = screenWidth;
        view.setLayoutParams(params);
    }

    private static int mIsSupportCameraFeature = -1;
    private static final int SUPPORTED_CAMERA = 1;// -1：未检测 1：支持

    public static boolean isSupportCameraFeature(Context context) {
        // Once the camera feature is found, the result is remembered in mIsSupportCameraFeature so
        // later calls skip the system feature scan.
        if (mIsSupportCameraFeature == -1) {
            PackageManager pm = context.getPackageManager();
            FeatureInfo[] fs = pm.getSystemAvailableFeatures();
            for (FeatureInfo f : fs) {
                Log.v("featurecheck", "f" + f.name);
                if (f.name.equals(PackageManager.FEATURE_CAMERA)) {
                    mIsSupportCameraFeature = SUPPORTED_CAMERA;
                    return true;
                }
            }
            return false;
        }
        return mIsSupportCameraFeature == SUPPORTED_CAMERA;
    }

    /**
     * 清空ImageView和其子组件的资源
     * @param  disposedImageView ImageView
     */
    public static void dispose(ImageView disposedImageView) {
        if (disposedImageView != null) {
            Drawable currentDrawable = disposedImageView.getDrawable();
            // The image drawable is handled first, then the view's background through the View
            // overload.
            dispose(currentDrawable);
            dispose((View) disposedImageView);
        }
    }

    /**
     * 清空组件
     * @param  v View
     */
    public static void dispose(View v) {
        if (v != null) {
            // Clears the drawing cache and recycles a bitmap background; the view must not draw
            // that background afterwards.
            v.destroyDrawingCache();
            Drawable currentDrawable = v.getBackground();
            dispose(currentDrawable);

        }
    }

    /**
     * 清空组件
     * @param  currentDrawable Drawable
     */
    public static void dispose(Drawable currentDrawable) {
        if (currentDrawable != null) {
            // Only BitmapDrawable bitmaps are recycled, and an already recycled bitmap is skipped;
            // other drawable types are left untouched.
            if (currentDrawable instanceof BitmapDrawable) {
                BitmapDrawable tBitmapDrawable = (BitmapDrawable) currentDrawable;
                Bitmap bmp = tBitmapDrawable.getBitmap();
                if (bmp != null && !bmp.isRecycled()) bmp.recycle();
            }
        }
    }

    /** 返回应用名称 */
    public static String getApplicationName(Context context) {
        String applicationName = "No name";
        if (context != null) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // The label comes from the package manager; without ApplicationInfo the package name
            // is used, and a null context gives "No name".
            if (applicationInfo != null)
                applicationName = applicationInfo.loadLabel(context.getPackageManager()).toString();
            else
                applicationName = context.getPackageName();
        }
        return applicationName;
    }

    /**
     * 判断应用是否在前台
     *
     * @param context
     * @return
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        if (appProcessInfos != null)
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
                // The app counts as foreground only if a process named exactly like the package
                // has IMPORTANCE_FOREGROUND. Other processes of the app, or a null process list,
                // give false.
                if (appProcessInfo.processName.equals(packageName)
                        && appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }

        return false;

    }

    public static void setEditTextFocusAsEnd(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            // A single selection index collapses the cursor to the end of the text.
            Selection.setSelection(spanText, text.length());
        }

    }

    public static void setEditTextFocusAsFull(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            // Selecting from 0 to the length selects all text.
            Selection.setSelection(spanText, 0, text.length());
        }

    }

    //这里处理 公共的请求返回结果和异常
    public static void handleJsonException(Context context, JsonData response, Exception exception) {
        // The checks run in a fixed order: an exception shows the timeout message, then a
        // non-empty server message, and a null response with no exception shows the connection
        // failure message.
        if (exception != null) {
            Toast.makeText(context, "网络超时，请检查网络", Toast.LENGTH_SHORT).show();
        } else if (response != null) {
            if (!VGUtility.isNullOrEmpty(response.getMsg())) {
                Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(context, "连接服务器失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据uri保存图片
     *
     * @param bmp 图片
     * @param uri 照片的uri，这张图的路径，
     */
    public static boolean saveBitmap(Bitmap bmp, Uri uri) {

        // The Uri is converted to a java.net.URI and then to a File before the try block. A URI
        // that File cannot accept, such as a non-file scheme, therefore throws instead of
        // returning false.
        URI u1 = URI.create(uri.toString());
        File file = new File(u1);
        if (file.exists()) file.delete();

        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Written as JPEG at quality 40 over the deleted old file; true means the stream
                // was written and closed without error.
                bmp.compress(Bitmap.CompressFormat.JPEG, 40, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            return true;
        } catch (Exception ex) {
            VGLog.writeUnexceptException(ex);
            return false;
        }
    }

    /**
     * 从url读取txt文件内容
     *
     * @param fileStr
     * @param code
     * @return 读取文件的内容
     */
    public static String readTxtFile(String fileStr, String code) throws Exception {
        StringBuffer sBuffer = new StringBuffer();
        BufferedReader buffer = null;
        try {
            URL url = new URL(fileStr);
            // 2、HttpURLConnection网络连接对象
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            //3、设置超时
            urlConn.setConnectTimeout(TIMEOUT);
            // The same limit applies to connecting and to each read, so a stalled server fails
            // after that time instead of blocking.
            urlConn.setReadTimeout(TIMEOUT);
            // 4直接使用GET方式获取InputStream即可
            InputStreamReader inputStream = new InputStreamReader(urlConn.getInputStream(), code);
            buffer = new BufferedReader(inputStream);
            String tmp = null;
            // readLine strips line breaks and the lines are appended with no separator, so the
            // returned text is one line; code names the charset used to decode the response.
            while ((tmp = buffer.readLine()) != null) {
                sBuffer.append(tmp);
            }
        } catch (Exception ex) {
            // Errors are rethrown to the caller, but the reader is still closed in finally, and a
            // failure while closing is only logged.
            throw ex;
        } finally {
            try {
                if (!isNull(buffer)) buffer.close();
            } catch (Exception ex) {
                VGLog.writeException(ex);
            }
        }
        return sBuffer.toString();
    }

    /***************** 加载资源文件 *****************/
    public static String getStringXml(Context context, int l) {
        return context.getResources().getString(l);
    }

    public static int getColorXml(Context context, int l) {
        return context.getResources().getColor(l);
    }

    public static String[] getArrayXml(Context context, int l) {
        return context.getResources().getStringArray(l);
    }

    //将资源图片旋转180度后显示在ImageView中
    public static void imageviewRotate(Context context, int iamgeResou, ImageView imageView) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iamgeResou);
        Bitmap dstbmp = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(dstbmp);
        Matrix matrix = new Matrix();
        // Rotating about the centre keeps the 180-degree image inside a bitmap of the same size
        // and config as the source.
        matrix.setRotate(180, dstbmp.getWidth() / 2, dstbmp.getHeight() / 2);
        Paint paint = new Paint();//设定一个画笔
        paint.setAntiAlias(true);//抗锯齿
        canvas.drawBitmap(bitmap, matrix, paint);
        imageView.setImageBitmap(dstbmp);
    }

    public static void toast(Context ct, String content) {
        Toast.makeText(ct, content, Toast.LENGTH_SHORT).show();

    }

    public static String getVersion(Context ctx) {
        String version = "";
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            // Returns the manifest versionName; any lookup failure leaves an empty string.
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * 保存文件的路径
     *
     * @param subFloder
     * @return
     */
    public static String getAvaiableFilePath(Context ctx, String subFloder, String fileName) {
        String packagePath = ctx.getApplicationInfo().packageName + "/" + subFloder;
        String filePath = null;
        // Builds storage root, package name, subfolder and file name. The fixed /sdcard root is
        // used only when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            filePath = Environment.getExternalStorageDirectory()
                    .getPath() + "/" + packagePath + "/" + fileName;
        } else {
            filePath = "/sdcard/" + packagePath + File.separator + fileName;
        }

        return filePath;
    }

    public static String getAvaiableFilePath(Context ctx) {
        String packagePath = ctx.getApplicationInfo().packageName;
        boolean useIn = false;
        String filePath = null;
        // Returns the package directory under external storage with no trailing separator when
        // mounted, and otherwise a /sdcard path that ends with a separator.
        if (useIn) {
            filePath = ctx.getFilesDir().getAbsolutePath();
        } else if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            filePath = Environment.getExternalStorageDirectory()
                    .getPath() + "/" + packagePath;
        } else {
            filePath = "/sdcard/" + packagePath + File.separator;
        }

        return filePath;
    }
}
