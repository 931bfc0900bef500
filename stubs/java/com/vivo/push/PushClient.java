// Stand-in for vivo push's PushClient (vendor SDK, served by no registry). vivo push is missing here:
// the device reports no support, and each alias or topic call fails with a non-zero state.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** The state handed to listeners: the push service is not there. */
    private static final int STATE_NOT_SUPPORTED = 101;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public boolean isSupport() {
        return false;
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        fail(listener);
    }

    public void setTopic(String topic, IPushActionListener listener) {
        fail(listener);
    }

    public void delTopic(String topic, IPushActionListener listener) {
        fail(listener);
    }

    private static void fail(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }
}
