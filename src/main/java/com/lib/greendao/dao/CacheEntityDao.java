/*
 * Maps CacheEntity objects to the three-column CACHE_ENTITY table through greenDAO's AbstractDao,
 * keyed by the string methon. createTable and dropTable manage the schema. bindValues writes an
 * entity into a statement for an insert or update, and readKey and readEntity rebuild it from a
 * cursor row. All of them share the column order methon, cacheResult, cacheTime, fixed by the
 * Properties ordinals. Unlike BookBeanDao, it keeps no DaoSession field and does not override
 * attachEntity.
 */
package com.lib.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lib.greendao.entitys.CacheEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CACHE_ENTITY".
 */
public class CacheEntityDao extends AbstractDao<CacheEntity, String> {

    public static final String TABLENAME = "CACHE_ENTITY";

    /**
     * Properties of entity CacheEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag true, so methon is bound at index 1 and read from offset +
         * 0.
         */
        public final static Property Methon = new Property(0, String.class, "methon", true, "METHON");
        public final static Property CacheResult = new Property(1, String.class, "cacheResult", false, "CACHE_RESULT");
        /**
         * A primitive long in a NOT NULL column, so it is always bound and read back directly.
         */
        public final static Property CacheTime = new Property(2, long.class, "cacheTime", false, "CACHE_TIME");
    }


    public CacheEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CacheEntityDao(DaoConfig config, DaoSession daoSession) {
        // The session only goes to the parent, and this class keeps no reference to it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike BOOK_ID, METHON has no UNIQUE clause, but PRIMARY KEY on its own already rejects
        // a duplicate on a plain insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_ENTITY\" (" + //
                "\"METHON\" TEXT PRIMARY KEY NOT NULL ," + // 0: methon
                "\"CACHE_RESULT\" TEXT," + // 1: cacheResult
                "\"CACHE_TIME\" INTEGER NOT NULL );"); // 2: cacheTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheEntity entity) {
        // Clearing first makes a null cacheResult bind as NULL instead of whatever the previous
        // entity left at that index on a reused statement.
        stmt.clearBindings();
 
        String methon = entity.getMethon();
        if (methon != null) {
            stmt.bindString(1, methon);
        }
 
        String cacheResult = entity.getCacheResult();
        if (cacheResult != null) {
            stmt.bindString(2, cacheResult);
        }
        // Index 3 is ordinal 2 plus one, and the long is bound unchanged.
        stmt.bindLong(3, entity.getCacheTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheEntity entity) {
        // Mirrors the DatabaseStatement overload for the SQLiteStatement path, so the two must
        // change together.
        stmt.clearBindings();
 
        String methon = entity.getMethon();
        if (methon != null) {
            stmt.bindString(1, methon);
        }
 
        String cacheResult = entity.getCacheResult();
        if (cacheResult != null) {
            stmt.bindString(2, cacheResult);
        }
        stmt.bindLong(3, entity.getCacheTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CacheEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order. A NULL text column becomes null, and
        // cacheTime is read as a long.
        CacheEntity entity = new CacheEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // methon
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cacheResult
            cursor.getLong(offset + 2) // cacheTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheEntity entity, int offset) {
        entity.setMethon(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCacheResult(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCacheTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CacheEntity entity, long rowId) {
        // Returns the entity's own methon, so the insert's rowId plays no part in the key.
        return entity.getMethon();
    }
    
    @Override
    public String getKey(CacheEntity entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getMethon();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheEntity entity) {
        // Needs a non-null entity and returns true when methon is set.
        return entity.getMethon() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
