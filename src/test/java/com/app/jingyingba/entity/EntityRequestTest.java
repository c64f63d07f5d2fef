/*
 * Tests drive each request class against BackendStub, a local HTTP server bound to the UrlM port,
 * and check the Message each request posts back to a main-looper Handler. A new BackendStub is
 * built before each test and stopped after it, so its logged-in tokens are reloaded every time and
 * a logout in one test cannot affect another. The handler collects replies into a list, and
 * reply() idles Robolectric's main looper until one arrives. It then returns the message's obj as
 * a JSONObject. Failure tests stop BackendStub and either leave the port unbound or bind their own
 * server there.
 */
package com.app.jingyingba.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.app.jingyingba.backend.BackendStub;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each job of shared/JOBS.md through the request classes, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EntityRequestTest {
    /**
     * Filled only on the main looper thread, when the test idles it; background request threads
     * never touch the list directly.
     */
    private final List<Message> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The looper recycles a message once it has been dispatched, so a copy is kept instead
            // of the original.
            replies.add(Message.obtain(msg));
        }
    };
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
    }

    @After
    public void stopBackend() {
        // Frees the port so the next test's BackendStub, or a test's own server, can bind it.
        backend.stop();
    }

    /** Idles the main looper, for 15 seconds at most, until the one reply comes; checks its what and arg2. */
    private JSONObject reply(int what, int position) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // The sleep gives the background request thread time to post its message before the looper
        // is idled again.
        while (replies.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one reply is expected; a timeout leaves the list empty and fails here.
        assertEquals(1, replies.size());
        Message msg = replies.remove(0);
        assertEquals(what, msg.what);
        // arg2 carries the value given to setMessagePosition, and is 0 when it was never set.
        assertEquals(position, msg.arg2);
        return (JSONObject) msg.obj;
    }

    @Test
    public void failureReplyWhenNothingListens() throws Exception {
        // With nothing bound to the port, the connection fails and the request must still post one
        // reply.
        backend.stop();
        Entity_Logout request = new Entity_Logout();
        request.setMessagePosition(3);
        request.logout("tok-li", "web-li", "5", "2", handler);
        assertEquals(EntityHeader.ERROR, reply(EntityHeader.app_logout, 3).getString("status"));
        // Waits, then idles the looper again to prove that a failure posts no second message.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(replies.isEmpty());
    }

    @Test
    public void logout() throws Exception {
        Entity_Logout request = new Entity_Logout();
        request.setMessagePosition(1);
        request.logout("tok-li", "web-li", "5", "2", handler);
        assertEquals(EntityHeader.OK, reply(EntityHeader.app_logout, 1).getIntValue("status"));
    }

    @Test
    public void subAccountLogoutReachesUrlS() throws Exception {
        Entity_SonLogout request = new Entity_SonLogout();
        request.setMessagePosition(2);
        // This request goes to the UrlS path, where BackendStub answers only the sub-account
        // logout question and returns 404 for anything else.
        request.sonLogout("web-wang", "tok-wang", "0", "1", handler);
        assertEquals(EntityHeader.OK, reply(EntityHeader.app_logout_as_sub, 2).getIntValue("status"));
    }

    @Test
    public void userInfoBothOverloads() throws Exception {
        // BackendStub echoes role and institutions_id from the form, and a null field is dropped
        // when the reply is serialized. So the missing key shows that this overload sends no
        // institutions_id.
        new Entity_UserInfo().userinfo("2", "tok-li", "web-li", handler);
        JSONObject reply = reply(EntityHeader.app_userinfo, 0);
        assertEquals(EntityHeader.OK, reply.getIntValue("status"));
        assertEquals("李明", reply.getJSONObject("info").getString("name"));
        assertFalse(reply.getJSONObject("info").containsKey("institutions_id"));

        Entity_UserInfo request = new Entity_UserInfo();
        request.setMessagePosition(4);
        request.userinfo("3", "tok-li", "web-li", "7", handler);
        JSONObject info = reply(EntityHeader.app_userinfo, 4).getJSONObject("info");
        assertEquals("3", info.getString("role"));
        assertEquals("7", info.getString("institutions_id"));
    }

    @Test
    public void personalHomePage() throws Exception {
        Entity_UserInfo request = new Entity_UserInfo();
        request.setMessagePosition(5);
        request.homePage("tok-wang", "web-wang", handler);
        JSONObject reply = reply(EntityHeader.app_personal_homepage, 5);
        assertEquals(EntityHeader.OK, reply.getIntValue("status"));
        assertEquals("王芳", reply.getJSONObject("info").getString("name"));
    }

    @Test
    public void versionCheck() throws Exception {
        new Entity_Version().checkVersion("3.2.0", "1", "tok-li", "5", "2", "teacher", handler);
        JSONObject reply = reply(EntityHeader.app_Version, 0);
        assertEquals(EntityHeader.VERSION_EQUAL, reply.getString("status"));
        assertEquals(EntityHeader.VERSION_EQUAL_INFO, reply.getString("info"));

        // BackendStub returns VERSION_EQUAL only when the sent version matches its stored one for
        // the type. Because "3.2.0" matched above, "3.1.0" must get VERSION_NEW.
        new Entity_Version().checkVersion("3.1.0", "1", "tok-li", "5", "2", "teacher", handler);
        reply = reply(EntityHeader.app_Version, 0);
        assertEquals(EntityHeader.VERSION_NEW, reply.getString("status"));
        assertEquals(EntityHeader.VERSION_NEW_INFO, reply.getString("info"));
    }

    @Test
    public void tokenAfterLogoutIsRefused() throws Exception {
        // Logout removes the token from BackendStub's logged-in map, so the same token is then
        // refused with REPEAT.
        new Entity_Logout().logout("tok-li", "web-li", "5", "2", handler);
        reply(EntityHeader.app_logout, 0);
        new Entity_UserInfo().userinfo("2", "tok-li", "web-li", handler);
        JSONObject reply = reply(EntityHeader.app_userinfo, 0);
        assertEquals(EntityHeader.REPEAT, reply.getString("status"));
        assertEquals(EntityHeader.REPEAT_INFO, reply.getString("info"));
    }

    @Test
    public void checkVersionClearsInstitutionOrRole() throws Exception {
        new Entity_Version().checkVersion("3.2.0", "1", "tok-li", "5", "", "teacher", handler);
        reply(EntityHeader.app_Version, 0);
        // lastParams holds the form fields BackendStub parsed from the latest request, so this
        // checks what the request class actually sent.
        assertEquals("", backend.lastParams.get("institutions_id"));

        new Entity_Version().checkVersion("3.2.0", "1", "tok-wang", "0", "1", "student", handler);
        reply(EntityHeader.app_Version, 0);
        assertEquals("0", backend.lastParams.get("institutions_id"));
        assertEquals("", backend.lastParams.get("role"));
    }

    @Test
    public void replyThatIsNotJsonGivesFallback() throws Exception {
        backend.stop();
        // Binds a server of its own to the UrlM port that answers every path with HTTP 200 and an
        // 8-byte body that is not JSON.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(EntityHeader.UrlM).getPort()), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("not json".getBytes());
            exchange.close();
        });
        server.start();
        try {
            Entity_UserInfo request = new Entity_UserInfo();
            request.setMessagePosition(6);
            request.homePage("tok-li", "web-li", handler);
            // The request class posts a fallback info text in place of a parsed reply.
            assertEquals("返回数据格式错误", reply(EntityHeader.app_personal_homepage, 6).getString("info"));
        } finally {
            // Runs even when an assertion fails, so the port is freed for later tests.
            server.stop(0);
        }
    }
}
