package com.selvivo.afgs.mobile.activity;

import static org.junit.Assert.assertNotNull;

import com.selvivo.afgs.mobile.JobTestBase;

import org.junit.Test;

public class LoginJobTest extends JobTestBase {
    @Test
    public void logsInAndSyncs() {
        assertNotNull(logIn("zhangsan", "123456"));
        waitForToast("登陆成功");
    }
}
