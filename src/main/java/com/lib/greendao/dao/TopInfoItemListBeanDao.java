/*
 * Maps TopInfoItemListBean objects to and from rows of the TOP_INFO_ITEM_LIST_BEAN SQLite table
 * for greenDAO, and the table has no primary key column. createTable and dropTable manage the
 * schema, the two bindValues overloads write an entity's fields into statement parameters, and the
 * readEntity overloads turn a cursor row back into an entity. All of them, and the Properties
 * constants, share one column order: imgIntro at 0 through tagId at 10. Adding or moving a column
 * means changing every one of these places together. Because the key type is Void, every key
 * method answers null or false.
 */
package com.lib.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lib.greendao.entitys.TopInfoItemListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOP_INFO_ITEM_LIST_BEAN".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class TopInfoItemListBeanDao extends AbstractDao<TopInfoItemListBean, Void> {


    public static final String TABLENAME = "TOP_INFO_ITEM_LIST_BEAN";

    public TopInfoItemListBeanDao(DaoConfig config) {
        super(config);
    }

    // Passes the owning session to AbstractDao along with the configuration; the constructor above
    // leaves the session out.
    public TopInfoItemListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "TOP_INFO_ITEM_LIST_BEAN", so running it against a database that already has the table
        // does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The three flag columns are INTEGER NOT NULL because the entity holds them as primitive
        // booleans, stored as 1 or 0, while every text column may be NULL; this order must match
        // the bind indexes and cursor offsets below.
        db.execSQL("CREATE TABLE " + constraint + "\"TOP_INFO_ITEM_LIST_BEAN\" (" +
                "\"IMG_INTRO\" TEXT," + // 0: imgIntro
                "\"ITEM_TEXT\" TEXT," + // 1: itemText
                "\"VOD_ID\" TEXT," + // 2: vodId
                "\"VOD_IMG\" TEXT," + // 3: vodImg
                "\"VOD_TYPE\" TEXT," + // 4: vodType
                "\"VOD_URL\" TEXT," + // 5: vodUrl
                "\"TYPE\" TEXT," + // 6: type
                "\"LOADING\" INTEGER NOT NULL ," + // 7: loading
                "\"UPLOAD_FAIL\" INTEGER NOT NULL ," + // 8: uploadFail
                "\"WATER_MARK\" INTEGER NOT NULL ," + // 9: waterMark
                "\"TAG_ID\" TEXT);"); // 10: tagId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOP_INFO_ITEM_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopInfoItemListBean entity) {
        // Clearing first sets every parameter to NULL, so when a getter returns null and its bind
        // is skipped the column is written as NULL rather than keeping a value bound earlier on
        // the same statement. Parameter indexes are 1-based, one more than the column index in
        // createTable.
        stmt.clearBindings();

        String imgIntro = entity.getImgIntro();
        if (imgIntro != null) {
            stmt.bindString(1, imgIntro);
        }

        String itemText = entity.getItemText();
        if (itemText != null) {
            stmt.bindString(2, itemText);
        }

        String vodId = entity.getVodId();
        if (vodId != null) {
            stmt.bindString(3, vodId);
        }

        String vodImg = entity.getVodImg();
        if (vodImg != null) {
            stmt.bindString(4, vodImg);
        }

        String vodType = entity.getVodType();
        if (vodType != null) {
            stmt.bindString(5, vodType);
        }

        String vodUrl = entity.getVodUrl();
        if (vodUrl != null) {
            stmt.bindString(6, vodUrl);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
        // Booleans become 1 or 0; for example loading true binds 1 to parameter 8, which is column
        // 7, LOADING.
        stmt.bindLong(8, entity.getLoading() ? 1L: 0L);
        stmt.bindLong(9, entity.getUploadFail() ? 1L: 0L);
        stmt.bindLong(10, entity.getWaterMark() ? 1L: 0L);

        String tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindString(11, tagId);
        }
    }

    // Same bindings as the DatabaseStatement overload but on a raw Android SQLiteStatement; the
    // two must stay identical or rows written through one path would differ from the other.
    @Override
    protected final void bindValues(SQLiteStatement stmt, TopInfoItemListBean entity) {
        stmt.clearBindings();

        String imgIntro = entity.getImgIntro();
        if (imgIntro != null) {
            stmt.bindString(1, imgIntro);
        }

        String itemText = entity.getItemText();
        if (itemText != null) {
            stmt.bindString(2, itemText);
        }

        String vodId = entity.getVodId();
        if (vodId != null) {
            stmt.bindString(3, vodId);
        }

        String vodImg = entity.getVodImg();
        if (vodImg != null) {
            stmt.bindString(4, vodImg);
        }

        String vodType = entity.getVodType();
        if (vodType != null) {
            stmt.bindString(5, vodType);
        }

        String vodUrl = entity.getVodUrl();
        if (vodUrl != null) {
            stmt.bindString(6, vodUrl);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
        stmt.bindLong(8, entity.getLoading() ? 1L: 0L);
        stmt.bindLong(9, entity.getUploadFail() ? 1L: 0L);
        stmt.bindLong(10, entity.getWaterMark() ? 1L: 0L);

        String tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindString(11, tagId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TopInfoItemListBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so a query may select
        // other columns first; with offset 3, imgIntro comes from column 3 and tagId from column
        // 13. Flag columns are read as shorts and any nonzero value means true.
        TopInfoItemListBean entity = new TopInfoItemListBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // imgIntro
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // itemText
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vodId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vodImg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vodType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vodUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.getShort(offset + 7) != 0, // loading
            cursor.getShort(offset + 8) != 0, // uploadFail
            cursor.getShort(offset + 9) != 0, // waterMark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // tagId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TopInfoItemListBean entity, int offset) {
        // Fills an existing entity in place instead of creating one, using the same offsets and
        // null handling as the overload above.
        entity.setImgIntro(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setItemText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVodId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVodImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVodType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVodUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoading(cursor.getShort(offset + 7) != 0);
        entity.setUploadFail(cursor.getShort(offset + 8) != 0);
        entity.setWaterMark(cursor.getShort(offset + 9) != 0);
        entity.setTagId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TopInfoItemListBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TopInfoItemListBean entity) {
        // getKey, hasKey and updateKeyAfterInsert all report no key, and the row id handed to
        // updateKeyAfterInsert is discarded.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TopInfoItemListBean entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Entities of this type are reported as updatable even though no key is available to
        // identify their row.
        return true;
    }
    
    /** Properties of entity TopInfoItemListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index and must match createTable and readEntity; the
         * fourth is false for every property here since none is a primary key.
         */
        public final static Property ImgIntro = new Property(0, String.class, "imgIntro", false, "IMG_INTRO");
        public final static Property ItemText = new Property(1, String.class, "itemText", false, "ITEM_TEXT");
        public final static Property VodId = new Property(2, String.class, "vodId", false, "VOD_ID");
        public final static Property VodImg = new Property(3, String.class, "vodImg", false, "VOD_IMG");
        public final static Property VodType = new Property(4, String.class, "vodType", false, "VOD_TYPE");
        public final static Property VodUrl = new Property(5, String.class, "vodUrl", false, "VOD_URL");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Loading = new Property(7, boolean.class, "loading", false, "LOADING");
        public final static Property UploadFail = new Property(8, boolean.class, "uploadFail", false, "UPLOAD_FAIL");
        public final static Property WaterMark = new Property(9, boolean.class, "waterMark", false, "WATER_MARK");
        public final static Property TagId = new Property(10, String.class, "tagId", false, "TAG_ID");
    };

}
