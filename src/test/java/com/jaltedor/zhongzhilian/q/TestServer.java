package com.jaltedor.zhongzhilian.q;

import backend.ApiServer;

/**
 * The server's replacement for tests and the launcher: started once on a loopback port, with
 * the setting api.host pointing the app at it before the app's network classes load.
 */
public final class TestServer {

    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.host", server.hostUrl());
        }
        return server;
    }
}
