/*
 * Drives the login screen through its real fields and button against the server from JobTestBase.
 * A success must be followed by a sync whose row counts per table are checked, while refusals must
 * show their message and start no other screen. Messages are awaited because they appear some time
 * after the click. One test points the app at a local endpoint that replies with HTML.
 */
package com.selvivo.afgs.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.selvivo.afgs.mobile.JobTestBase;
import com.selvivo.afgs.mobile.application.HTApplication;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.codeGen.DataContext;
import com.selvivo.afgs.mobile.data.JdoClientContext;
import com.selvivo.afgs.stockout.peisi.R;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginJobTest extends JobTestBase {
    @Test
    public void logsInAndSyncsIntoTheDepartmentDatabase() throws Exception {
        // logIn returns the home screen it reached, so a non-null result means the login got past
        // every check.
        assertNotNull(logIn("zhangsan", "123456"));
        waitForToast("登陆成功");
        // The sync message follows the login message, and waiting for it means the tables below
        // are filled.
        waitForToast("同步数据成功...");

        // The stored last user is the department id D01, not the user name, so the local database
        // is tied to the department.
        assertEquals("D01", JdoClientContext.getInstance().getDbOpenHelper().getLastUserId());
        DataContext db = (DataContext) JdoClientContext.getInstance().getDbOpenHelper().getDataContext();
        // Row counts per table: a table synced twice or not at all would miss these numbers.
        assertEquals(2, db.executeQuery(T_AFGS_MARKET_AREA.class, "select * from T_AFGS_MARKET_AREA").size());
        assertEquals(3, db.executeQuery(T_AFGS_ORG_AGENCY.class, "select * from T_AFGS_ORG_AGENCY").size());
        assertEquals(3, db.executeQuery(T_AFGS_ORG_DEPARTMENT.class, "select * from T_AFGS_ORG_DEPARTMENT").size());
        assertEquals(4, db.executeQuery(T_AFGS_SALE_AREA_2_CITY.class, "select * from T_AFGS_SALE_AREA_2_CITY").size());
        assertEquals(4, db.executeQuery(T_CODE_COM_CITY.class, "select * from T_CODE_COM_CITY").size());
        assertEquals(3, db.executeQuery(T_CODE_COM_PROVINCE.class, "select * from T_CODE_COM_PROVINCE").size());
        assertEquals(4, db.executeQuery(T_DATA_AFGS_PRODUCT.class, "select * from T_DATA_AFGS_PRODUCT").size());
        // the stand-in's unfinished orders of D01: SO001-SO003
        assertEquals(3, db.executeQuery(T_AFGS_STOCK_OUT.class, "select * from T_AFGS_STOCK_OUT").size());
    }

    @Test
    public void refusesEmptyFieldsWrongPasswordAndUserWithoutDepartment() {
        LoginActivity login = startLogin();
        logInWith(login, "zhangsan", "");
        waitForToast(login.getString(R.string.userrname_password_empty));

        logInWith(login, "zhangsan", "654321");
        waitForToast("密码错误");

        // zhaoliu, the user without a department, is refused even with the password the other
        // users log in with.
        logInWith(login, "zhaoliu", "123456");
        waitForToast("对不起，您的账号不允许登陆本App");
        assertFalse(ShadowToast.showedToast("登陆成功"));
        // idle runs pending main-thread work first, so a navigation queued after the refusal would
        // be caught.
        idle();
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aUserRecordWithJsonNullsLogsIn() {
        // The server's stored record is edited in place, so the next login reply carries JSON
        // nulls for these two fields.
        JSONObject user = server.getStore().find("users", "user_name", "zhangsan");
        user.element("email", JSONNull.getInstance());
        user.element("fail_password_attampt_count", JSONNull.getInstance());
        logIn("zhangsan", "123456");
        // The JSON null for email must reach the user bean as a Java null.
        assertNull(HTApplication.getInstance().getUserBean().getemail());
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheConnectionMessage() throws Exception {
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 200 with an HTML body, so the request itself succeeds and only
        // reading the reply as JSON can fail.
        page.createContext("/", exchange -> {
            byte[] body = "<html>sign in to the network</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        try {
            pointAppAt(page.getAddress().getPort());
            logInWith(startLogin(), "zhangsan", "123456");
            waitForToast("无法连接到服务器，请稍候重试...");
        } finally {
            page.stop(0);
        }
    }

    /**
     * Fills both fields and taps login without waiting, so callers wait for the resulting toast.
     */
    private void logInWith(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((EditText) login.findViewById(R.id.et_userPassWord)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }
}
