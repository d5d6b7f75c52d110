/*
 * Checks under Robolectric that an exception escaping a plain thread reaches CrashLogWriter as the
 * default uncaught-exception handler. It expects that handler to write a crash file, start
 * LoginActivity and kill the process. The test finds the file by a unique message, then checks its
 * name, both exceptions of the cause chain and a versionName entry.
 */
package com.selvivo.afgs.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import com.selvivo.VGSettings;
import com.selvivo.afgs.mobile.activity.LoginActivity;
import com.selvivo.android.VGClientContext;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CrashLogWriterTest {
    @Test
    public void uncaughtExceptionIsWrittenToTheCrashLogAndTheAppRestarts() throws Exception {
        assertSame(CrashLogWriter.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // nanoTime makes the message unique, so a crash file left by an earlier run cannot match.
        String message = "crash-test-" + System.nanoTime();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException(message, new ArithmeticException("cause"));
        });
        worker.start();
        // The handler runs on the dying thread before it ends, so once join returns the file is
        // already written.
        worker.join();

        File log = null;
        // If no file holds the message, log stays null and the read below fails the test.
        for (File f : new File(VGSettings.getAvaiableFile("crash-log")).listFiles()) {
            if (new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).contains(message)) {
                log = f;
            }
        }
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(log.getName().matches("crash-.*\\.txt"));
        assertTrue(text.contains("java.lang.IllegalStateException: " + message));
        assertTrue(text.contains("java.lang.ArithmeticException: cause"));
        assertTrue(text.contains("versionName="));

        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        // ShadowProcess records killProcess instead of ending the JVM, so the test survives and
        // can check its own pid.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** The next application must build its own client context (GeneralApplication keeps a live one). */
    @After
    public void closeClientContext() {
        VGClientContext.getInstance().close();
        ReflectionHelpers.setStaticField(VGClientContext.class, "instance", null);
    }
}
