/*
 * Robolectric tests of WebActivity. Launching it with only an id from a LoginActivity makes its
 * AgentWeb view load the host's arction.html page for that id, and the page fetched from that url
 * contains 隐私政策. When the intent carries both an id and a url extra, the url is what loads.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Builds WebActivity straight from the given intent and runs it through setup, which drives
     * the create, start and resume lifecycle, so agentWeb is ready when the activity is returned.
     */
    private WebActivity open(Intent intent) {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        return web;
    }

    @Test
    public void aPageByIdLoadsTheHostsArticleAndAnExplicitUrlWins() throws Exception {
        String host = TestServer.get().hostUrl();
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity caller = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WebActivity.launch(caller, 3);
        WebActivity web = Screen.next(caller);
        assertEquals(host + "arction.html?id=3", shadowOf(web.agentWeb.getWebView()).getLastLoadedUrl());
        // The WebView sits two levels below webContainer, so the assertion compares its
        // grandparent rather than its direct parent.
        assertEquals(web.webContainer, web.agentWeb.getWebView().getParent().getParent());
        // the host serves that page
        String page = new String(new java.net.URL(web.url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("隐私政策"));

        // Passing id 1 together with a url shows that the url extra takes precedence over the page
        // derived from the id.
        WebActivity custom = open(new Intent(app, WebActivity.class).putExtra("id", 1).putExtra("url", host + "uploads/rules.html"));
        assertEquals(host + "uploads/rules.html", shadowOf(custom.agentWeb.getWebView()).getLastLoadedUrl());
    }
}
