package com.ixvetor.libs.httprequest.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The socket of a live room: bound by the room's screens with the room's address as the
 * "liveWsUrl" extra, it connects and hands each text message (a room event as JSON) to the
 * callback the screen sets. close() ends the socket; a room without an address gets no socket.
 */
public class WebSocketService extends Service {

    public interface WebSocketCallback {
        void onMessage(String message);

        void onOpen();

        void onClosed();
    }

    public class LocalBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private OkHttpClient client;
    private WebSocket webSocket;
    private volatile WebSocketCallback webSocketCallback;

    @Override
    public IBinder onBind(Intent intent) {
        String url = intent.getStringExtra("liveWsUrl");
        if (webSocket == null && !TextUtils.isEmpty(url)) {
            connect(url);
        }
        return binder;
    }

    public void setWebSocketCallback(WebSocketCallback callback) {
        webSocketCallback = callback;
    }

    private void connect(String url) {
        client = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                WebSocketCallback callback = webSocketCallback;
                if (callback != null) {
                    callback.onOpen();
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                WebSocketCallback callback = webSocketCallback;
                if (callback != null) {
                    callback.onMessage(text);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                WebSocketCallback callback = webSocketCallback;
                if (callback != null) {
                    callback.onClosed();
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                onClosed(socket, 1006, String.valueOf(t));
            }
        });
    }

    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, "closed");
            webSocket = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        close();
        if (client != null) {
            client.dispatcher().executorService().shutdown();
        }
    }
}
