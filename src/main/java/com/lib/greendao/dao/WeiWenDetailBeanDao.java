/*
 * Maps WeiWenDetailBean objects to and from rows of the WEI_WEN_DETAIL_BEAN table through
 * greenDAO's AbstractDao, with the String topInfoId as the key. createTable and dropTable manage
 * the schema. The two bindValues overloads write an entity's fourteen fields into statement slots
 * 1 to 14 in column order, and the two readEntity methods read them back from a cursor, starting
 * at an offset the caller gives. The Properties ordinals, the CREATE TABLE column order, the bind
 * slots (ordinal plus one) and the cursor offsets must all keep the same order, so adding or
 * moving a column means changing every one of them together.
 */
package com.lib.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lib.greendao.entitys.WeiWenDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WEI_WEN_DETAIL_BEAN".
*/
public class WeiWenDetailBeanDao extends AbstractDao<WeiWenDetailBean, String> {

    /**
     * The same name is written out inside the SQL strings of createTable and dropTable instead of
     * using this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "WEI_WEN_DETAIL_BEAN";

    /**
     * Properties of entity WeiWenDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ordinal 0 has the primary-key flag set to true. Each ordinal equals the column's
         * position in createTable and its cursor offset in readEntity, and is one less than its
         * bind slot: for example, TopInfoId at 0 binds to slot 1 and OldEditType at 13 binds to
         * slot 14.
         */
        public final static Property TopInfoId = new Property(0, String.class, "topInfoId", true, "TOP_INFO_ID");
        public final static Property IsDraft = new Property(1, String.class, "isDraft", false, "IS_DRAFT");
        public final static Property TiTitle = new Property(2, String.class, "tiTitle", false, "TI_TITLE");
        public final static Property IsAllowReward = new Property(3, String.class, "isAllowReward", false, "IS_ALLOW_REWARD");
        public final static Property TitleImgType = new Property(4, String.class, "titleImgType", false, "TITLE_IMG_TYPE");
        public final static Property TiTitleImg1 = new Property(5, String.class, "tiTitleImg1", false, "TI_TITLE_IMG1");
        public final static Property TiTitleImg2 = new Property(6, String.class, "tiTitleImg2", false, "TI_TITLE_IMG2");
        public final static Property TiTitleImg3 = new Property(7, String.class, "tiTitleImg3", false, "TI_TITLE_IMG3");
        public final static Property Img1IsCrop = new Property(8, String.class, "img1IsCrop", false, "IMG1_IS_CROP");
        public final static Property Img2IsCrop = new Property(9, String.class, "img2IsCrop", false, "IMG2_IS_CROP");
        public final static Property Img3IsCrop = new Property(10, String.class, "img3IsCrop", false, "IMG3_IS_CROP");
        public final static Property Section = new Property(11, String.class, "section", false, "SECTION");
        /**
         * EditType and OldEditType are the only int properties, and they map to NOT NULL INTEGER
         * columns, so they are always bound and read as plain numbers with no null check.
         */
        public final static Property EditType = new Property(12, int.class, "editType", false, "EDIT_TYPE");
        public final static Property OldEditType = new Property(13, int.class, "oldEditType", false, "OLD_EDIT_TYPE");
    }


    public WeiWenDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession on to AbstractDao along with the config; the one-argument form
     * above passes only the config.
     */
    public WeiWenDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a schema that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes positions 0 to 13, which bindValues and readEntity rely on.
        // TOP_INFO_ID is NOT NULL, so inserting an entity whose topInfoId is null (left unbound,
        // hence NULL) is rejected by SQLite, and so is a NULL in EDIT_TYPE or OLD_EDIT_TYPE.
        db.execSQL("CREATE TABLE " + constraint + "\"WEI_WEN_DETAIL_BEAN\" (" + //
                "\"TOP_INFO_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: topInfoId
                "\"IS_DRAFT\" TEXT," + // 1: isDraft
                "\"TI_TITLE\" TEXT," + // 2: tiTitle
                "\"IS_ALLOW_REWARD\" TEXT," + // 3: isAllowReward
                "\"TITLE_IMG_TYPE\" TEXT," + // 4: titleImgType
                "\"TI_TITLE_IMG1\" TEXT," + // 5: tiTitleImg1
                "\"TI_TITLE_IMG2\" TEXT," + // 6: tiTitleImg2
                "\"TI_TITLE_IMG3\" TEXT," + // 7: tiTitleImg3
                "\"IMG1_IS_CROP\" TEXT," + // 8: img1IsCrop
                "\"IMG2_IS_CROP\" TEXT," + // 9: img2IsCrop
                "\"IMG3_IS_CROP\" TEXT," + // 10: img3IsCrop
                "\"SECTION\" TEXT," + // 11: section
                "\"EDIT_TYPE\" INTEGER NOT NULL ," + // 12: editType
                "\"OLD_EDIT_TYPE\" INTEGER NOT NULL );"); // 13: oldEditType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw; with true
        // the call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEI_WEN_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeiWenDetailBean entity) {
        // clearBindings first resets every slot to NULL. On a reused statement, a null field would
        // otherwise keep the value bound for the previous entity instead of being written as NULL.
        stmt.clearBindings();
 
        // Each nullable String is bound only when it is non-null, and a skipped slot stays NULL
        // after clearBindings, which is how a null field reaches its column. Slots are 1-based,
        // one above the Property ordinal.
        String topInfoId = entity.getTopInfoId();
        if (topInfoId != null) {
            stmt.bindString(1, topInfoId);
        }
 
        String isDraft = entity.getIsDraft();
        if (isDraft != null) {
            stmt.bindString(2, isDraft);
        }
 
        String tiTitle = entity.getTiTitle();
        if (tiTitle != null) {
            stmt.bindString(3, tiTitle);
        }
 
        String isAllowReward = entity.getIsAllowReward();
        if (isAllowReward != null) {
            stmt.bindString(4, isAllowReward);
        }
 
        String titleImgType = entity.getTitleImgType();
        if (titleImgType != null) {
            stmt.bindString(5, titleImgType);
        }
 
        String tiTitleImg1 = entity.getTiTitleImg1();
        if (tiTitleImg1 != null) {
            stmt.bindString(6, tiTitleImg1);
        }
 
        String tiTitleImg2 = entity.getTiTitleImg2();
        if (tiTitleImg2 != null) {
            stmt.bindString(7, tiTitleImg2);
        }
 
        String tiTitleImg3 = entity.getTiTitleImg3();
        if (tiTitleImg3 != null) {
            stmt.bindString(8, tiTitleImg3);
        }
 
        String img1IsCrop = entity.getImg1IsCrop();
        if (img1IsCrop != null) {
            stmt.bindString(9, img1IsCrop);
        }
 
        String img2IsCrop = entity.getImg2IsCrop();
        if (img2IsCrop != null) {
            stmt.bindString(10, img2IsCrop);
        }
 
        String img3IsCrop = entity.getImg3IsCrop();
        if (img3IsCrop != null) {
            stmt.bindString(11, img3IsCrop);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(12, section);
        }
        // Primitive ints cannot be null, so they are bound unconditionally with bindLong, which
        // widens the int to a long.
        stmt.bindLong(13, entity.getEditType());
        stmt.bindLong(14, entity.getOldEditType());
    }

    /**
     * Same binding as the DatabaseStatement overload above, but on the Android SQLiteStatement
     * directly. The two must be edited together, or the two write paths will bind different slots.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeiWenDetailBean entity) {
        stmt.clearBindings();
 
        String topInfoId = entity.getTopInfoId();
        if (topInfoId != null) {
            stmt.bindString(1, topInfoId);
        }
 
        String isDraft = entity.getIsDraft();
        if (isDraft != null) {
            stmt.bindString(2, isDraft);
        }
 
        String tiTitle = entity.getTiTitle();
        if (tiTitle != null) {
            stmt.bindString(3, tiTitle);
        }
 
        String isAllowReward = entity.getIsAllowReward();
        if (isAllowReward != null) {
            stmt.bindString(4, isAllowReward);
        }
 
        String titleImgType = entity.getTitleImgType();
        if (titleImgType != null) {
            stmt.bindString(5, titleImgType);
        }
 
        String tiTitleImg1 = entity.getTiTitleImg1();
        if (tiTitleImg1 != null) {
            stmt.bindString(6, tiTitleImg1);
        }
 
        String tiTitleImg2 = entity.getTiTitleImg2();
        if (tiTitleImg2 != null) {
            stmt.bindString(7, tiTitleImg2);
        }
 
        String tiTitleImg3 = entity.getTiTitleImg3();
        if (tiTitleImg3 != null) {
            stmt.bindString(8, tiTitleImg3);
        }
 
        String img1IsCrop = entity.getImg1IsCrop();
        if (img1IsCrop != null) {
            stmt.bindString(9, img1IsCrop);
        }
 
        String img2IsCrop = entity.getImg2IsCrop();
        if (img2IsCrop != null) {
            stmt.bindString(10, img2IsCrop);
        }
 
        String img3IsCrop = entity.getImg3IsCrop();
        if (img3IsCrop != null) {
            stmt.bindString(11, img3IsCrop);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(12, section);
        }
        stmt.bindLong(13, entity.getEditType());
        stmt.bindLong(14, entity.getOldEditType());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements for this entity, matched on
        // topInfoId.
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0. The offset lets the same code read this
        // entity's columns when its row starts further right in the cursor: for example, with
        // offset 5 the key is taken from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WeiWenDetailBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, in column order. A NULL text
        // column becomes null, while the two int columns are read with getInt and rely on the NOT
        // NULL schema to always hold a number.
        WeiWenDetailBean entity = new WeiWenDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // topInfoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // isDraft
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tiTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isAllowReward
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // titleImgType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tiTitleImg1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tiTitleImg2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tiTitleImg3
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // img1IsCrop
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // img2IsCrop
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // img3IsCrop
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // section
            cursor.getInt(offset + 12), // editType
            cursor.getInt(offset + 13) // oldEditType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WeiWenDetailBean entity, int offset) {
        // Overwrites every field of an existing entity in place rather than allocating a new one,
        // reading the same offsets as the other readEntity, including the key at offset + 0.
        entity.setTopInfoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsDraft(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTiTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsAllowReward(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitleImgType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTiTitleImg1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTiTitleImg2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTiTitleImg3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImg1IsCrop(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImg2IsCrop(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImg3IsCrop(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSection(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEditType(cursor.getInt(offset + 12));
        entity.setOldEditType(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(WeiWenDetailBean entity, long rowId) {
        // The key is the topInfoId the entity already holds, not the SQLite rowId, so rowId is
        // ignored and the entity's own key is returned unchanged.
        return entity.getTopInfoId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(WeiWenDetailBean entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getTopInfoId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WeiWenDetailBean entity) {
        // Unlike getKey, this dereferences entity with no null check, so passing null throws
        // NullPointerException. An entity whose topInfoId is null counts as having no key.
        return entity.getTopInfoId() != null;
    }

}
