package com.ixvetor.libs;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

/**
 * Base of the app's Application: gives the running instance to code that has no context at hand.
 */
public class IxvetorApplication extends Application {

    private static IxvetorApplication instance;

    /** The last "previous time" paging key of each video list, by the hash of its tag. */
    public final SparseArray<String> mPreTime = new SparseArray<>();

    public static IxvetorApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
