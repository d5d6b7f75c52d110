/*
 * Shows Android alert, confirm and progress dialogs and short toasts through static entry points
 * that all delegate to one shared instance, the last MessageBox constructed. initialize must run
 * first, on a thread with a Looper, normally the UI thread: it records that thread and creates the
 * Handler that off-thread calls are posted through. On the recorded thread, alert and confirm
 * build the dialog at once and return it. On any other thread the arguments are packed into a
 * MessageBoxWrapper, posted, and null is returned. Every dialog built is added to openedDialog and
 * removed again by onDismiss or the default button handler.
 */
package com.selvivo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selvivo.android.VGClientContext;
import com.selvivo.parametered.ParameteredRunnable;
import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashSet;

/**
 * 提供弹出消息框的操作
 */
public class MessageBox implements Closeable, OnDismissListener {
    /**
     * Shared instance read by every static dialog entry point; while it is null those entry points
     * show nothing and return null.
     */
    private static MessageBox        messageBox;

    /**
     * "确定"按钮文本
     */
    public static String BUTTON_OK = "确定";
    /**
     * "取消"按钮文本
     */
    public static String BUTTON_CANCEL = "取消";
    /**
     * "是"按钮文本
     */
    public static String BUTTON_YES = "是";
    /**
     * "否"按钮文本
     */
    public static String BUTTON_NO = "否";
    /**
     * 信息框标题,"错误"
     */
    public static String INFO_ERROR = "错误";
    /**
     * 信息框标题,"警告"
     */
    public static String INFO_WARNING = "警告";
    /**
     * 信息框标题,"提示"
     */
    public static String INFO_INFO = "提示";
    /**
     * 普通信息
     */
    public static int    ICON_INFO = 0;
    /**
     * 错误信息
     */
    public static int    ICON_ERROR = 1;
    /**
     * 警告
     */
    public static int    ICON_WARNING = 2;

    /**
     * Each construction replaces the shared instance, so the most recently created MessageBox
     * serves all later static calls.
     */
    public MessageBox() {
        messageBox = this;
    }

    /**
     * Dialogs built by this instance and not yet known to be closed; entries leave through
     * onDismiss, onDefaultClickListener or the pruning in getOpenedDialogCount.
     */
    private HashSet<Dialog> openedDialog = new HashSet<Dialog>(10);

    /**
     * Returns the live set itself, so changes a caller makes to it change this instance's
     * tracking.
     */
    public HashSet<Dialog> getOpenedDialog() {
        return this.openedDialog;
    }

    /**
     * 获得当前打开的对话框的个数
     * @return
     */
    public int getOpenedDialogCount() {
        if (this.openedDialog == null) {
            return 0;
        }
        else {
            int count = this.openedDialog.size();
            if (count > 0) {
                // Iterates over a copy because removing from the set while iterating it directly
                // would throw ConcurrentModificationException.
                HashSet<Dialog> olds = new HashSet<Dialog>(this.openedDialog);
                for (Dialog d : olds) {
                    // A tracked dialog that is no longer showing is dropped here, so the returned
                    // count covers only dialogs currently on screen.
                    if (!d.isShowing()) {
                        this.openedDialog.remove(d);
                    }
                }
            }
            return this.openedDialog.size();
        }
    }

    /**
     * 清除掉打开的对话框
     */
    public void clearOpenedDialogs() {
        // Only forgets the tracked dialogs; none of them is dismissed by this call.
        this.openedDialog.clear();
    }

    /**
     * 获得MessageBox的实例
     * @return
     */
    public static MessageBox getInstance() {
        // Returns null until some MessageBox has been constructed.
        return messageBox;
    }

    private int     mTipCount        = 0;
    private Context application;
    /**
     * Handler bound to the Looper of the thread that called initialize; off-thread alert and
     * confirm requests are posted through it.
     */
    private Handler handler;

    /**
     * 初始化MessageBox组件
     * @param application
     */
    public void initialize(Context application) {
        this.application = application;
        // The no-argument Handler constructor binds to the current thread's Looper, so initialize
        // must run on a thread that has one, normally the UI thread.
        this.handler = new Handler();
        // Recorded for isMainUIThread; until initialize runs this stays null, so every caller
        // counts as off-thread and the posting path has no handler to use.
        mUiThread = Thread.currentThread();
    }

    private Thread mUiThread;

    public boolean isMainUIThread() {
        return Thread.currentThread() == mUiThread;
    }

    /**
     * 显示提示信息框(在当前消息队列中)
     * @param context  显示于某个Context中
     * @param title    显示标题
     * @param msg      显示的消息
     * @param iconId   要显示的图标ID
     * @return
     */
    static protected Dialog alert(Context context,
                                  String title,
                                  String msg,
                                  OnClickListener callbackListener,
                                  String defaultTitle, int iconId) {
        // A null or empty message shows nothing and returns null, whichever thread calls.
        if (!VGUtility.isNullOrEmpty(msg)) {
            if (VGUtility.isNullOrEmpty(title)) {
                // A missing title becomes the localized default for the dialog kind, for example
                // INFO_ERROR looked up through UIText.Text when error() is called.
                title = UIText.Text(defaultTitle);
            }
            if (messageBox != null) {
                // Off the recorded thread the dialog cannot be built here, so the request is
                // posted to handler and this branch returns null instead of a Dialog.
                if (!messageBox.isMainUIThread()) {//转化成消息处理
                    VGClientContext vgClientContext = VGClientContext.getInstance();
                    // A null context is replaced now, at posting time, with the client context's
                    // current activity; onAlert repeats this check when it runs.
                    if (context == null && vgClientContext != null) {
                        context = vgClientContext.getActivity();
                    }
                    MessageBoxWrapper wrapper = new MessageBoxWrapper();
                    wrapper.init(context, title, msg, callbackListener);
                    wrapper.iconResId = iconId;

                    // The wrapper travels as the runnable's parameter and is read back and
                    // unpacked when the handler's thread runs it.
                    messageBox.handler.post(new ParameteredRunnable(wrapper) {
                        @Override
                        public void run() {
                            MessageBoxWrapper messageBoxWrapper = (MessageBoxWrapper) this.parameter;
                            messageBox.onAlert(messageBoxWrapper.context,
                                    messageBoxWrapper.title,
                                    messageBoxWrapper.content,
                                    messageBoxWrapper.iconResId,
                                    messageBoxWrapper.listener);
                        }
                    });
                    return null;
                }
                else {
                    // On the recorded thread the dialog is built and shown immediately, and the
                    // caller gets the Dialog back.
                    return messageBox.onAlert(context,
                                              title,
                                              msg,
                                              iconId,
                                              callbackListener);
                }
            }
        }
        return null;
    }

    /**
     * 显示提示信息框(在当前消息队列中)
     * @param context  显示于某个Context中
     * @param title    显示标题,(可空,空为默认的信息框标题)
     * @param msg      显示的消息
     * @return
     */
    public static Dialog alert(Context context,
                               String title, String msg,
                               OnClickListener callbackListener) {
        // Information kind: an empty title becomes INFO_INFO, and ICON_INFO is passed on.
        return alert(context, title, msg, callbackListener, INFO_INFO,
                     ICON_INFO);
    }

    /**
     * 显示警告信息框(在当前消息队列中)
     * @param context
     * @param title
     * @param msg
     * @return
     */
    public static Dialog warning(Context context,
                                 String title,
                                 String msg,
                                 OnClickListener callbackListener) {
        // Warning kind: an empty title becomes INFO_WARNING, and ICON_WARNING is passed on.
        return alert(context, title, msg, callbackListener, INFO_WARNING,
                     ICON_WARNING);
    }

    /**
     * 显示错误信息框(在当前消息队列中)
     * @param context
     * @param title
     * @param msg
     * @return
     */
    public static Dialog error(Context context,
                               String title,
                               String msg,
                               OnClickListener callbackListener) {
        // Error kind: an empty title becomes INFO_ERROR, and ICON_ERROR is passed on.
        return alert(context, title, msg, callbackListener, INFO_ERROR,
                     ICON_ERROR);
    }

    /**
     * 显示消息提示(无交互)
     */
    public static void showTip(final Context context, final String content) {
        // A plain worker thread has no Looper, and Toast needs one.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            // A thread without a Looper hands the toast to the main thread and returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Runs again on the main thread, where myLooper is non-null, so the direct
                    // branch shows the toast.
                    showTip(context, content);
                }
            });
            return;
        }
        // Reached on any thread that has a Looper, including non-main ones, and the toast is shown
        // on that thread.
        Toast toast = Toast.makeText(context, (CharSequence) content,
                                     Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Same thread handling as showTip, with a fixed message.
     */
    public static void showTipAsTooShortAction(Context context) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            // showTip hands the toast to the main thread.
            showTip(context, "操作太快");
            return;
        }
        Toast toast = Toast.makeText(context, "操作太快",
                                     Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Same thread handling as showTip, with a fixed message.
     */
    public static void showTipAsNotAllowedAction(Context context) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            // showTip hands the toast to the main thread.
            showTip(context, "对不起，您没有操作权限！");
            return;
        }
        Toast toast = Toast.makeText(context, "对不起，您没有操作权限！",
                                     Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示确认信息框(在当前消息队列中)
     * @param context
     * @param title
     * @param msg
     * @return
     */
    protected static Dialog confirm(Context context,
                                    String title,
                                    String msg,
                                    OnClickListener yesListener,
                                    OnClickListener noListener,
                                    OnClickListener cancelListener,
                                    String defaultTitle,
                                    int iconResId) {
        // Same gating as alert: an empty message returns null, and an empty title takes the
        // localized default for the kind.
        if (!VGUtility.isNullOrEmpty(msg)) {
            if (VGUtility.isNullOrEmpty(title)) {
                title = UIText.Text(defaultTitle);
            }
            if (messageBox != null) {
                // On the recorded thread the three-button dialog is built at once and returned.
                if (messageBox.isMainUIThread()) {
                    return messageBox.onConfirm(context, title, msg,
                                                iconResId, yesListener,
                                                noListener, cancelListener);
                }
                else {
                    VGClientContext vgClientContext = VGClientContext.getInstance();
                    if (context == null && vgClientContext != null) {
                        context = vgClientContext.getActivity();
                    }
                    MessageBoxWrapper wrapper = new MessageBoxWrapper();
                    // initAsConfirm stores cancelListener in the wrapper's listener field, which
                    // the posted runnable passes as onConfirm's last argument for the Cancel
                    // button.
                    wrapper.initAsConfirm(context, title, msg, yesListener,
                                          noListener, cancelListener);
                    wrapper.iconResId = iconResId;

                    messageBox.handler.post(new ParameteredRunnable(wrapper) {
                        @Override
                        public void run() {
                            MessageBoxWrapper messageBoxWrapper = (MessageBoxWrapper) this.parameter;
                            messageBox.onConfirm(messageBoxWrapper.context,
                                    messageBoxWrapper.title,
                                    messageBoxWrapper.content,
                                    messageBoxWrapper.iconResId,
                                    messageBoxWrapper.yesListener,
                                    messageBoxWrapper.noListener,
                                    messageBoxWrapper.listener);
                        }
                    });
                }
            }
        }
        // The posted path, the empty-message path and the no-instance path all end here with null.
        return null;
    }

    /**
     * 显示确认信息框(在当前消息队列中)
     * @param context
     * @param title
     * @param msg
     * @return
     */
    public static Dialog confirm(Context context,
                                 String title,
                                 String msg,
                                 OnClickListener yesListener,
                                 OnClickListener noListener,
                                 OnClickListener cancelListener) {
        // Information kind with all three listeners; any that is null gets the default
        // untrack-and-dismiss handler in onConfirm.
        return confirm(context, title, msg, yesListener, noListener,
                       cancelListener, INFO_INFO, ICON_INFO);
    }

    /**
     * 显示确认信息框,不指定取消回调(在当前消息队列中)
     * @param context
     * @param title
     * @param msg
     * @param yesListener
     * @param noListener
     * @return
     */
    public static Dialog confirm(Context context,
                                 String title,
                                 String msg,
                                 OnClickListener yesListener,
                                 OnClickListener noListener) {
        // With no cancel listener the dialog still has a Cancel button, because the seven-argument
        // onConfirm gives a null listener the default handler.
        return confirm(context, title, msg, yesListener, noListener, null,
                       INFO_INFO, ICON_INFO);
    }

    /**
     * 显示一个进度框
     * @param context
     * @param title
     * @param msg
     * @return
     */
    public static ProgressDialog progress(Context context,
                                          String title,
                                          String msg,
                                          OnCancelListener cancelListener) {
        // Unlike alert and confirm, this builds the progress dialog on the calling thread with no
        // posting, and returns null only when no instance exists or the message is empty.
        return messageBox != null ? messageBox.onProgress(context, title, msg,
                                                          ICON_INFO,
                                                          cancelListener) : null;
    }

    /**
     * 显示警告确认信息框,不需要自己设置错误信息(在当前消息队列中)
     * @param context
     * @param title
     * @param msg
     * @param yesListener
     * @param noListener
     * @param cancelListener
     * @return
     */
    public static Dialog warningConfirm(Context context,
                                        String title,
                                        String msg,
                                        OnClickListener yesListener,
                                        OnClickListener noListener,
                                        OnClickListener cancelListener) {
        // Warning kind: an empty title becomes INFO_WARNING, with three buttons.
        return confirm(context, title, msg, yesListener, noListener,
                       cancelListener, INFO_WARNING, ICON_WARNING);
    }

    /**
     * 显示警告确认信息框,不需要自己设置错误信息(在当前消息队列中)
     * @param context
     * @param yesListener
     * @param noListener
     * @return
     */
    public static Dialog warningConfirm(Context context,
                                        String title,
                                        String msg,
                                        OnClickListener yesListener,
                                        OnClickListener noListener) {
        // Warning kind without a cancel callback; Cancel still appears with the default handler.
        return confirm(context, title, msg, yesListener, noListener, null,
                       INFO_WARNING, ICON_WARNING);
    }

    /**
     * 显示错误确认信息框,不需要自己设置错误信息(在当前消息队列中)
     * @param context
     * @param yesListener
     * @param noListener
     * @param cancelListener
     * @return
     */
    public static Dialog errorConfirm(Context context,
                                      String title,
                                      String msg,
                                      OnClickListener yesListener,
                                      OnClickListener noListener,
                                      OnClickListener cancelListener) {
        // Error kind: an empty title becomes INFO_ERROR, with three buttons.
        return confirm(context, title, msg, yesListener, noListener,
                       cancelListener, INFO_ERROR, ICON_ERROR);
    }

    /**
     * 显示错误确认信息框,不需要自己设置错误信息(在当前消息队列中)
     * @param context
     * @param yesListener
     * @param noListener
     * @return
     */
    public static Dialog errorConfirm(Context context,
                                      String title,
                                      String msg,
                                      OnClickListener yesListener,
                                      OnClickListener noListener) {
        // Error kind without a cancel callback; Cancel still appears with the default handler.
        return confirm(context, title, msg, yesListener, noListener, null,
                       INFO_ERROR, ICON_ERROR);
    }

    /**
     * Builds, tracks and shows a one-button dialog; iconType only selects a fallback title, and no
     * icon is set on the builder.
     */
    protected Dialog onAlert(Context context, String title,
                             String msg,
                             int iconType,
                             OnClickListener callbackListener) {
        VGClientContext vgClientContext = VGClientContext.getInstance();
        // Also covers direct calls on the UI thread with a null context, falling back to the
        // client context's activity.
        if (context == null && vgClientContext != null) {
            context = vgClientContext.getActivity();
        }
        AlertDialog dialog = null;
        if (!VGUtility.isNullOrEmpty(msg)) {
            if (VGUtility.isNullOrEmpty(title)) {
                // Example: an empty title with iconType 2 (ICON_WARNING) becomes
                // UIText.Text(INFO_WARNING); any value other than 1 or 2 gets INFO_INFO.
                if (iconType == ICON_ERROR) {
                    title = UIText.Text(INFO_ERROR);
                } else if (iconType == ICON_WARNING) {
                    title = UIText.Text(INFO_WARNING);
                } else {
                    title = UIText.Text(INFO_INFO);
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(msg);

            // A supplied callback replaces the default handler; AlertDialog still dismisses itself
            // after the click, which reaches onDismiss and untracks the dialog.
            if (callbackListener != null) {
                builder.setPositiveButton(UIText.Text(BUTTON_OK),
                        callbackListener);
            } else {
                builder.setPositiveButton(UIText.Text(BUTTON_OK),
                        new OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                onDefaultClickListener(dialog,
                                        which);
                            }
                        });
            }
            dialog = builder.create();
            // Registering this instance as the dismiss listener keeps openedDialog in step however
            // the dialog closes.
            dialog.setOnDismissListener(MessageBox.this);
            // Added before show so the dialog is counted from the moment it appears.
            this.openedDialog.add(dialog);
            dialog.show();
        }
        return dialog;
    }

    /**
     * Default handler for buttons and progress cancel: it untracks the dialog before dismissing
     * it, so the later onDismiss removal finds nothing left to remove.
     */
    protected void onDefaultClickListener(DialogInterface dialog,
                                          int which) {
        if (this.openedDialog != null) {
            this.openedDialog.remove(dialog);
        }
        dialog.dismiss();
    }

    /**
     * Same context and title fallback as onAlert, but the dialog is created and shown in one step.
     */
    protected ProgressDialog onProgress(Context context,
                                        String title,
                                        String msg,
                                        int iconType,
                                        OnCancelListener cancelListener) {
        VGClientContext vgClientContext = VGClientContext.getInstance();
        if (context == null && vgClientContext != null) {
            context = vgClientContext.getActivity();
        }
        ProgressDialog dialog = null;
        if (!VGUtility.isNullOrEmpty(msg)) {
            if (VGUtility.isNullOrEmpty(title)) {
                if (iconType == ICON_ERROR) {
                    title = UIText.Text(INFO_ERROR);
                } else if (iconType == ICON_WARNING) {
                    title = UIText.Text(INFO_WARNING);
                } else {
                    title = UIText.Text(INFO_INFO);

                }
            }

            // Arguments true, true make the dialog indeterminate and cancelable; with no
            // cancelListener, cancelling calls onDefaultClickListener with which 0.
            dialog = ProgressDialog.show(context,
                                         title,
                                         msg, true, true,
                                         cancelListener == null ? new OnCancelListener() {
                                             @Override
                                             public void onCancel(DialogInterface dialog) {
                                                 onDefaultClickListener(dialog, 0);
                                             }
                                         } : cancelListener);

            // Here tracking and the dismiss listener are added after the dialog is already
            // showing, unlike onAlert, which adds them before show.
            this.openedDialog.add(dialog);
            dialog.setOnDismissListener(MessageBox.this);
        }
        return dialog;
    }

    /**
     * Two-button Yes/No variant with no Cancel button; each null listener falls back to
     * onDefaultClickListener.
     */
    protected Dialog onConfirm(Context context,
                               String title,
                               String msg,
                               int iconType,
                               OnClickListener yesClickListener,
                               OnClickListener noClickListener) {
        VGClientContext vgClientContext = VGClientContext.getInstance();
        if (context == null && vgClientContext != null) {
            context = vgClientContext.getActivity();
        }
        AlertDialog dialog = null;
        if (!VGUtility.isNullOrEmpty(msg)) {
            if (VGUtility.isNullOrEmpty(title)) {
                if (iconType == ICON_ERROR) {
                    title = UIText.Text(INFO_ERROR);
                } else if (iconType == ICON_WARNING) {
                    title = UIText.Text(INFO_WARNING);
                } else {
                    title = UIText.Text(INFO_INFO);
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(msg);

            if (yesClickListener != null) {
                builder.setPositiveButton(UIText.Text(BUTTON_YES),
                        yesClickListener);
            } else {
                builder.setPositiveButton(UIText.Text(BUTTON_YES),
                        new OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                onDefaultClickListener(dialog,
                                        which);
                            }
                        });
            }

            if (noClickListener != null) {
                builder.setNegativeButton(UIText.Text(BUTTON_NO),
                        noClickListener);
            } else {
                builder.setNegativeButton(UIText.Text(BUTTON_NO),
                        new OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                onDefaultClickListener(dialog,
                                        which);
                            }
                        });
            }
            dialog = builder.create();
            dialog.setOnDismissListener(MessageBox.this);
            this.openedDialog.add(dialog);
            dialog.show();
        }
        return dialog;
    }

    /**
     * Yes is the positive, No the negative and Cancel the neutral button; each null listener gets
     * onDefaultClickListener, so every button at least untracks and dismisses.
     */
    protected Dialog onConfirm(Context context,
                               String title,
                               String msg,
                               int iconType,
                               OnClickListener yesClickListener,
                               OnClickListener noClickListener,
                               OnClickListener cancelListener) {
        VGClientContext vgClientContext = VGClientContext.getInstance();
        if (context == null && vgClientContext != null) {
            context = vgClientContext.getActivity();
        }
        AlertDialog dialog = null;
        if (!VGUtility.isNullOrEmpty(msg)) {
            if (VGUtility.isNullOrEmpty(title)) {
                if (iconType == ICON_ERROR) {
                    title = UIText.Text(INFO_ERROR);
                } else if (iconType == ICON_WARNING) {
                    title = UIText.Text(INFO_WARNING);
                } else {
                    title = UIText.Text(INFO_INFO);
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(msg);

            if (yesClickListener != null) {
                builder.setPositiveButton(UIText.Text(BUTTON_YES),
                        yesClickListener);
            } else {
                builder.setPositiveButton(UIText.Text(BUTTON_YES),
                        new OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                onDefaultClickListener(dialog,
                                        which);
                            }
                        });
            }

            if (noClickListener != null) {
                builder.setNegativeButton(UIText.Text(BUTTON_NO),
                        noClickListener);
            } else {
                builder.setNegativeButton(UIText.Text(BUTTON_NO),
                        new OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                onDefaultClickListener(dialog,
                                        which);
                            }
                        });
            }

            if (cancelListener != null) {
                builder.setNeutralButton(UIText.Text(BUTTON_CANCEL),
                        cancelListener);
            } else {
                builder.setNeutralButton(UIText.Text(BUTTON_CANCEL),
                        new OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                onDefaultClickListener(dialog,
                                        which);
                            }
                        });
            }
            dialog = builder.create();
            this.openedDialog.add(dialog);
            dialog.setOnDismissListener(MessageBox.this);
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void close() throws IOException {
        // Drops only the application context reference; open dialogs, the handler and the shared
        // instance are left untouched.
        this.application = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dialog built here whenever it closes, by button, cancel or dismiss().
        if (this.openedDialog != null) {
            this.openedDialog.remove(dialog);
        }
    }
}
