/*
 * Shows the login screen, prefills the last saved user name and password, and sends the typed
 * credentials through RequestService.login when the login button is pressed. viewHolder is set in
 * onCreate, and every other method here reads its views. A returned account that is allowed to log
 * on is stored in the application, the local database helper switches to that user, and the
 * credentials are saved for the next start. A data sync is then posted to ThreadActionService, and
 * its handler opens StockOutHomeActivity in place of this screen. Long-pressing the version label
 * opens IpconfigActivity, and the upgrade label opens a web page in a browser.
 */
package com.selvivo.afgs.mobile.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.selvivo.Action;
import com.selvivo.IHandleThreadAction;
import com.selvivo.afgs.mobile.application.BaseActivity;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.mobile.service.RequestService;
import com.selvivo.afgs.mobile.service.function.FunctionService;
import com.selvivo.afgs.mobile.viewholder.ActivityLoginViewHolder;
import com.selvivo.afgs.stockout.peisi.R;
import com.selvivo.service.ThreadActionItem;
import com.selvivo.service.ThreadActionService;
import com.selvivo.sys.AndroidSetting;
import com.selvivo.utilities.AndroidUtility;
import com.selvivo.utilities.VGUtility;

public class LoginActivity extends BaseActivity {

    private ActivityLoginViewHolder viewHolder;
    /**
     * Filled by getParams_2 and read both by the login request and by onLogon when saving, so
     * getParams_2 must run before either.
     */
    private String username = "";
    private String password = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewHolder = new ActivityLoginViewHolder();
        setContentView(viewHolder.getLayoutId());
        // The holder's views are bound before initView, because the other methods here read the
        // holder's fields.
        viewHolder.initialize(this, viewHolder.convertView);

        initView();

        JdoClientContext clientContext = JdoClientContext.getInstance();

        // Points the client context at the configured server address and port before the update
        // check, so later requests go to that server.
        clientContext.ReinitSettingsAfterServerConfigured(AndroidSetting.Network_ServerAddress, AndroidSetting.Network_ServerPort);

        // The update check's result is ignored; the empty callback only fills the parameter.
        doCheckUpdate(new Action<Boolean>() {
            @Override
            public void doAction(Boolean aBoolean) {
            }
        });

    }

    public void lintener() {
        super.lintener();
        viewHolder.btn_login.setOnClickListener(this);

        viewHolder.textViewAppVersion.setClickable(true);
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // may still follow.
        viewHolder.textViewAppVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                goToActivity(IpconfigActivity.class, null);
                return false;
            }
        });

        viewHolder.textViewOpenUpgradeSites.setClickable(true);
        viewHolder.textViewOpenUpgradeSites.setOnClickListener(this);
    }

    public void init() {
        super.init();

        // Uses the configured System_Version and falls back to the installed app version when that
        // is null or empty.
        String version = AndroidSetting.System_Version;
        if ( VGUtility.isNullOrEmpty(version)){
            version = AndroidUtility.getVersion(this);
        }

        viewHolder.textViewAppVersion.setText(version);

        String useraccount = application
                .getStringValue(HTApplication.CONFIG_NAME_USER_NAME);
        // This local variable shadows the field and only fills the text box; the field is set
        // later, by getParams_2.
        String password = application
                .getStringValue(HTApplication.CONFIG_NAME_PASSWORD);

        viewHolder.et_userName.setText(useraccount);
        viewHolder.et_userPassWord.setText(password);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    ;

    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_login:
                // The request goes out only when getParams_2 finds both fields non-empty, and that
                // call also refreshes the username and password fields sent here.
                if (getParams_2()) {
                    RequestService.login(this, viewHolder.btn_login, username, password,
                            new Action() {
                                @Override
                                public void doAction(Object object) {
                                    // Any other result, null included, is dropped here, so the
                                    // screen shows nothing more from this callback.
                                    if (object instanceof T_DATA_USER_ACCOUNT) {
                                        onLogon((T_DATA_USER_ACCOUNT) object);
                                    }
                                }
                            });
                }
                break;
            case R.id.textViewOpenUpgradeSites:
                onOpenUpgradeSite();
                break;
            default:
                break;
        }
    }

    public void onOpenUpgradeSite(){
        String siteUrl = "https://upgrade.example/u/index.html";
        Uri uri = Uri.parse(siteUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void onLogon(T_DATA_USER_ACCOUNT bean) {
        // A null account or one that is not allowed to log on only gets the refusal toast; nothing
        // is stored.
        if (bean!=null && bean.isAllowLogon()) {

            //用户切换到分隔域
            AndroidUtility.toast(this, "登陆成功");
            application.setUserBean(bean);

            // Switches the local database helper to this user's department id and name, with null
            // as the third argument.
            JdoClientContext.getInstance().getDbOpenHelper().changeToUser(bean.getdepartment_id(), bean.getname(), null);

            // The adjusted credentials from getParams_2 are saved so that init prefills them on
            // the next start.
            application.setStringValue(HTApplication.CONFIG_NAME_USER_NAME,
                    username);
            application.setStringValue(HTApplication.CONFIG_NAME_PASSWORD,
                    password);

            showLoad(this, "正在同步数据,请稍候...", true);
            AndroidUtility.toast(this, "正在同步数据,请稍候...");
            // 后台同步数据，完成后进入主界面
            ThreadActionService.getInstance().postThreadAction(new IHandleThreadAction() {
                @Override
                public Object doAction() throws Exception {
                    FunctionService functionService = JdoClientContext.getInstance().getFunctionService();
                    functionService.syncDatas();
                    return null;
                }

                @Override
                public void onHandle(ThreadActionItem threadActionItem) throws Exception {
                    stopLoad();
                    AndroidUtility.toast(LoginActivity.this, "同步数据成功...");
                    goMainActivity();
                }
            }, false, 0);
        } else {
            AndroidUtility.toast(this, "对不起，您的账号不允许登陆本App");
        }
    }

    protected void goMainActivity() {
        Intent intent = new Intent(this, StockOutHomeActivity.class);
        startActivity(intent);
        // finish removes the login screen, so pressing back on the home screen does not return
        // here.
        finish();
    }

    public boolean getParams_2() {
        boolean flag = true;

        username = viewHolder.get_et_userName().getText().toString();
        password = viewHolder.get_et_userPassWord().getText().toString();

        // Both values are adjusted by VGUtility.adjustStringField before the empty check, so the
        // check applies to the adjusted text.
        username = VGUtility.adjustStringField(username, true, false, false);
        password = VGUtility.adjustStringField(password, true, false, false);

        // If either value is null or empty, the toast uses a string resource and the method
        // returns false.
        if (VGUtility.isNullOrEmpty(username) || VGUtility.isNullOrEmpty(password)) {
            AndroidUtility.toast(this, AndroidUtility
                    .getStringXml(this, R.string.userrname_password_empty));
            flag = false;
        }

        return flag;
    }

    /**
     * 按返回键退出程序
     */

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // This runs on every action except ACTION_UP, so a key down already finishes the
            // activity and ends the process with System.exit(0); the super call below is not
            // reached in that case.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                finish();
                System.exit(0);
            }
        }
        return super.dispatchKeyEvent(event);
    }

}
