/*
 * Maps BookBean objects to the BOOK_BEAN SQLite table through greenDAO's AbstractDao, using the
 * string bookId as the primary key. createTable and dropTable manage the schema. bindValues writes
 * an entity into a prepared statement for an insert or update, and readKey and readEntity turn a
 * cursor row back into an entity. Both directions share one column order, fixed by the Properties
 * ordinals. A statement parameter is the ordinal plus one, and a cursor column is offset plus the
 * ordinal, so reordering a column means changing every method or values land in the wrong field.
 */
package com.lib.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lib.greendao.entitys.BookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_BEAN".
 */
public class BookBeanDao extends AbstractDao<BookBean, String> {

    public static final String TABLENAME = "BOOK_BEAN";
    /**
     * Only the two-argument constructor sets this. With the one-argument constructor it stays
     * null, and attachEntity passes that null on to each entity.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity BookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag true, which is why readKey reads column offset + 0 and
         * bindValues binds bookId at index 1.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property ConvertFileType = new Property(1, String.class, "convertFileType", false, "CONVERT_FILE_TYPE");
        public final static Property BookAddress = new Property(2, String.class, "bookAddress", false, "BOOK_ADDRESS");
        public final static Property BookCover = new Property(3, String.class, "bookCover", false, "BOOK_COVER");
        public final static Property BookDes = new Property(4, String.class, "bookDes", false, "BOOK_DES");
        public final static Property BookName = new Property(5, String.class, "bookName", false, "BOOK_NAME");
        public final static Property FirstChapterId = new Property(6, String.class, "firstChapterId", false, "FIRST_CHAPTER_ID");
        public final static Property ReadChapterId = new Property(7, String.class, "readChapterId", false, "READ_CHAPTER_ID");
        public final static Property ReadChapterName = new Property(8, String.class, "readChapterName", false, "READ_CHAPTER_NAME");
        /**
         * The int and boolean properties map to NOT NULL INTEGER columns. They are therefore
         * always bound, never skipped the way null strings are.
         */
        public final static Property PagesRead = new Property(9, int.class, "pagesRead", false, "PAGES_READ");
        /**
         * SQLite has no boolean type, so this value is stored as 1 for true and 0 for false.
         */
        public final static Property FreePurchase = new Property(10, boolean.class, "freePurchase", false, "FREE_PURCHASE");
        public final static Property IndexNum = new Property(11, int.class, "indexNum", false, "INDEX_NUM");
        public final static Property IndexCont = new Property(12, int.class, "indexCont", false, "INDEX_CONT");
    }


    public BookBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "BOOK_BEAN"
        // (...). Running it against an existing schema is then a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID is PRIMARY KEY NOT NULL UNIQUE, so the database rejects a plain insert whose
        // bookId is null or already present.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: bookId
                "\"CONVERT_FILE_TYPE\" TEXT," + // 1: convertFileType
                "\"BOOK_ADDRESS\" TEXT," + // 2: bookAddress
                "\"BOOK_COVER\" TEXT," + // 3: bookCover
                "\"BOOK_DES\" TEXT," + // 4: bookDes
                "\"BOOK_NAME\" TEXT," + // 5: bookName
                "\"FIRST_CHAPTER_ID\" TEXT," + // 6: firstChapterId
                "\"READ_CHAPTER_ID\" TEXT," + // 7: readChapterId
                "\"READ_CHAPTER_NAME\" TEXT," + // 8: readChapterName
                "\"PAGES_READ\" INTEGER NOT NULL ," + // 9: pagesRead
                "\"FREE_PURCHASE\" INTEGER NOT NULL ," + // 10: freePurchase
                "\"INDEX_NUM\" INTEGER NOT NULL ," + // 11: indexNum
                "\"INDEX_CONT\" INTEGER NOT NULL );"); // 12: indexCont
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error. With true
        // it becomes a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookBean entity) {
        // Clearing first matters because statements are reused. A null string below is skipped
        // rather than bound, and without the clear the previous entity's value at that index would
        // be written instead of NULL.
        stmt.clearBindings();
 
        // SQLite binds parameters from 1, so each index is the Properties ordinal plus one. For
        // example, bookId has ordinal 0 and goes to index 1.
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String convertFileType = entity.getConvertFileType();
        if (convertFileType != null) {
            stmt.bindString(2, convertFileType);
        }
 
        String bookAddress = entity.getBookAddress();
        if (bookAddress != null) {
            stmt.bindString(3, bookAddress);
        }
 
        String bookCover = entity.getBookCover();
        if (bookCover != null) {
            stmt.bindString(4, bookCover);
        }
 
        String bookDes = entity.getBookDes();
        if (bookDes != null) {
            stmt.bindString(5, bookDes);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(6, bookName);
        }
 
        String firstChapterId = entity.getFirstChapterId();
        if (firstChapterId != null) {
            stmt.bindString(7, firstChapterId);
        }
 
        String readChapterId = entity.getReadChapterId();
        if (readChapterId != null) {
            stmt.bindString(8, readChapterId);
        }
 
        String readChapterName = entity.getReadChapterName();
        if (readChapterName != null) {
            stmt.bindString(9, readChapterName);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL and their
        // getters cannot return null.
        stmt.bindLong(10, entity.getPagesRead());
        // true binds 1 and false binds 0.
        stmt.bindLong(11, entity.getFreePurchase() ? 1L : 0L);
        stmt.bindLong(12, entity.getIndexNum());
        stmt.bindLong(13, entity.getIndexCont());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookBean entity) {
        // Same binding as the DatabaseStatement overload, used for a raw Android SQLiteStatement.
        // The two overloads must be changed together when a column changes.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String convertFileType = entity.getConvertFileType();
        if (convertFileType != null) {
            stmt.bindString(2, convertFileType);
        }
 
        String bookAddress = entity.getBookAddress();
        if (bookAddress != null) {
            stmt.bindString(3, bookAddress);
        }
 
        String bookCover = entity.getBookCover();
        if (bookCover != null) {
            stmt.bindString(4, bookCover);
        }
 
        String bookDes = entity.getBookDes();
        if (bookDes != null) {
            stmt.bindString(5, bookDes);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(6, bookName);
        }
 
        String firstChapterId = entity.getFirstChapterId();
        if (firstChapterId != null) {
            stmt.bindString(7, firstChapterId);
        }
 
        String readChapterId = entity.getReadChapterId();
        if (readChapterId != null) {
            stmt.bindString(8, readChapterId);
        }
 
        String readChapterName = entity.getReadChapterName();
        if (readChapterName != null) {
            stmt.bindString(9, readChapterName);
        }
        stmt.bindLong(10, entity.getPagesRead());
        stmt.bindLong(11, entity.getFreePurchase() ? 1L: 0L);
        stmt.bindLong(12, entity.getIndexNum());
        stmt.bindLong(13, entity.getIndexCont());
    }

    @Override
    protected final void attachEntity(BookBean entity) {
        // The parent's attach runs first, and then this DAO's session is handed to the entity
        // through __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, which is nonzero when other
        // columns come first. The key sits at offset + 0, and a NULL value gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which must match the column order. A NULL text
        // column becomes null, and int columns are read directly because the schema forbids NULL
        // there. freePurchase is true for any nonzero stored value, so 1 gives true and 0 gives
        // false.
        BookBean entity = new BookBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // convertFileType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookAddress
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookCover
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookDes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // firstChapterId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // readChapterId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // readChapterName
            cursor.getInt(offset + 9), // pagesRead
            cursor.getShort(offset + 10) != 0, // freePurchase
            cursor.getInt(offset + 11), // indexNum
            cursor.getInt(offset + 12) // indexCont
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookBean entity, int offset) {
        // Refills an entity the caller already holds, using the same column mapping as the
        // constructor path instead of creating a new object.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConvertFileType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookDes(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFirstChapterId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReadChapterId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReadChapterName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPagesRead(cursor.getInt(offset + 9));
        // Any nonzero value reads as true, matching the 1 or 0 that bindValues writes.
        entity.setFreePurchase(cursor.getShort(offset + 10) != 0);
        entity.setIndexNum(cursor.getInt(offset + 11));
        entity.setIndexCont(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BookBean entity, long rowId) {
        // The key is the entity's own bookId, so the insert's rowId is ignored. bookId therefore
        // has to be set before inserting, or the NOT NULL key column rejects the row.
        return entity.getBookId();
    }
    
    @Override
    public String getKey(BookBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookBean entity) {
        // Expects a non-null entity, since unlike getKey it reads bookId without a check. Returns
        // true when bookId is non-null.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update calls on entities of this table.
        return true;
    }
    
}
