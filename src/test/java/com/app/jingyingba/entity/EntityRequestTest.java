package com.app.jingyingba.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request classes as a caller uses them, replies read from the Message on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class EntityRequestTest {
    private final List<Message> replies = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            replies.add(Message.obtain(msg));
        }
    };

    /** Idles the main looper, for 15 seconds at most, until the one reply comes; checks its what and arg2. */
    private JSONObject reply(int what, int position) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (replies.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, replies.size());
        Message msg = replies.remove(0);
        assertEquals(what, msg.what);
        assertEquals(position, msg.arg2);
        return (JSONObject) msg.obj;
    }

    @Test
    public void failureReplyWhenNothingListens() throws Exception {
        Entity_Logout request = new Entity_Logout();
        request.setMessagePosition(3);
        request.logout("tok-li", "web-li", "5", "2", handler);
        assertEquals(EntityHeader.ERROR, reply(EntityHeader.app_logout, 3).getString("status"));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(replies.isEmpty());
    }
}
