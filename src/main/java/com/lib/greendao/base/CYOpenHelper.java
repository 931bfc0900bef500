/*
 * Opens greenDAO databases by name and handles schema version changes for them. It overrides the
 * upgrade step of greenDAO's DevOpenHelper, whose default drops and recreates all tables. Instead
 * it hands each of nine entity DAO classes to MigrationHelper2, one after another. The article,
 * book store, chat and conversation managers open their connections through it.
 */
package com.lib.greendao.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lib.greendao.dao.BookBeanDao;
import com.lib.greendao.dao.CacheEntityDao;
import com.lib.greendao.dao.ChapterBeanDao;
import com.lib.greendao.dao.ChatEntityDao;
import com.lib.greendao.dao.ConversationEntityDao;
import com.lib.greendao.dao.DaoMaster;
import com.lib.greendao.dao.InfoListBeanDao;
import com.lib.greendao.dao.TopInfoItemListBeanDao;
import com.lib.greendao.dao.UserEntityDao;
import com.lib.greendao.dao.WeiWenDetailBeanDao;

import org.greenrobot.greendao.database.Database;

public class CYOpenHelper extends DaoMaster.DevOpenHelper {

    public CYOpenHelper(Context context, String name) {
        super(context, name);
    }

    public CYOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Super is not called, so the DevOpenHelper default is bypassed; each added entity table needs
     * its own migrate call here.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // migrate the tables to the new schema, regardless of version
        MigrationHelper2.migrate(db, InfoListBeanDao.class);
        MigrationHelper2.migrate(db, ChatEntityDao.class);
        MigrationHelper2.migrate(db, ConversationEntityDao.class);
        MigrationHelper2.migrate(db, BookBeanDao.class);
        MigrationHelper2.migrate(db, ChapterBeanDao.class);
        MigrationHelper2.migrate(db, CacheEntityDao.class);
        MigrationHelper2.migrate(db, TopInfoItemListBeanDao.class);
        MigrationHelper2.migrate(db, UserEntityDao.class);
        MigrationHelper2.migrate(db, WeiWenDetailBeanDao.class);
    }
}
