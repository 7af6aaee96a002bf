/*
 * JUnit rule that gives each test its own portal server. Before the test it starts the server on a
 * free port, points api.base.url at it, and deletes stored users. After the test it stops the
 * server and clears the property. The static helpers pump the main looper so replies that
 * background threads post to it are applied while a test waits.
 */
package cn.gov.ak;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.gov.ak.login.UserCache;
import cn.gov.ak.server.PortalServer;

import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;

/**
 * Starts the replacement portal server (stubs/) for one test, points api.base.url at it, and
 * starts the test with no stored user.
 */
public class PortalRule extends ExternalResource {

    /**
     * Public so tests can read the server's baseUrl to build expected URLs.
     */
    public PortalServer server;

    @Override
    protected void before() throws Throwable {
        server = PortalServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // No user stored by an earlier test carries over into this one.
        UserCache.deleteUsers();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Runs the main looper until the condition holds (replies come on OkHttp's threads and are
     * posted to it); fails after 10 s.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Deadline 10 s from now, checked only after a failed check, so the condition always gets
        // at least one try.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs posted work before each check, so results from other threads are visible to the
            // condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            // Gives the background threads time to finish before the next round.
            Thread.sleep(20);
        }
    }

    /** Lets pending replies arrive and runs the main looper for a while, for screens that load several things. */
    public static void settle() throws Exception {
        // 25 rounds of 20 ms, about half a second, each followed by a looper idle.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
