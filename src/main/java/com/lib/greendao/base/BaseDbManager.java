/*
 * Holds a lazily opened helper and one greenDAO session that subclasses use for both reads and
 * writes. The session is built once, from whichever database is asked for first, and is then
 * reused by every getter. getReadableDaoSession clears the session's cached entities on each call,
 * while getWritableDaoSession does not.
 */
package com.lib.greendao.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lib.greendao.dao.DaoMaster;
import com.lib.greendao.dao.DaoSession;

/**
 * Description:common database operations
 */
public class BaseDbManager {
    /**
     * Each manager's own database name, set by its constructor; the lazy helper creation below
     * uses it.
     */
    protected String dbName = "ixvetor_news_db_1";
    protected CYOpenHelper openHelper;
    protected Context context;
    /**
     * Despite its name, getWritableDaoSession also returns this field, so readers and writers
     * share this one session.
     */
    protected DaoSession mReadableDaoSession;

    protected void clearDb() {
        if (null == mReadableDaoSession) {
            mReadableDaoSession = new DaoMaster(getWritableDatabase()).newSession();
        }
        // Clears only the session's in-memory entity cache; table rows are kept.
        mReadableDaoSession.clear();
    }

    protected DaoSession getReadableDaoSession() {
        if (null == mReadableDaoSession) {
            mReadableDaoSession = new DaoMaster(getReadableDatabase()).newSession();
        }
        // Drops cached entities so each read loads fresh objects from the database.
        mReadableDaoSession.clear();
        return mReadableDaoSession;
    }

    protected SQLiteDatabase getReadableDatabase() {
        if (openHelper == null) {
            openHelper = new CYOpenHelper(context, dbName);

        }
        return openHelper.getReadableDatabase();
    }

    protected DaoSession getWritableDaoSession() {
        if (mReadableDaoSession == null) {
            mReadableDaoSession = new DaoMaster(getWritableDatabase()).newSession();
        }
        return mReadableDaoSession;
    }

    protected SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new CYOpenHelper(context, dbName);

        }
        return openHelper.getWritableDatabase();
    }



}
