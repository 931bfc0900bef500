/*
 * Maps UserEntity objects to and from the USER_ENTITY SQLite table for greenDAO, keyed by the text
 * column EASEMOB_ACCOUNT. The schema methods, the two bindValues overloads, the readEntity
 * overloads, readKey and the Properties constants all share one column order: easemobAccount at 0
 * through signature at 5. Any column change must be applied to each of them. The key is the
 * entity's own easemobAccount string, not a row id, and the key methods read it straight from the
 * entity.
 */
package com.lib.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lib.greendao.entitys.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ENTITY".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UserEntityDao extends AbstractDao<UserEntity, String> {


    public static final String TABLENAME = "USER_ENTITY";

    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // EASEMOB_ACCOUNT is TEXT PRIMARY KEY NOT NULL, so two rows cannot share an account value
        // and a row without one is rejected; the other five columns are nullable text.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" +
                "\"EASEMOB_ACCOUNT\" TEXT PRIMARY KEY NOT NULL ," + // 0: easemobAccount
                "\"MEMBER_BIG_IMG\" TEXT," + // 1: memberBigImg
                "\"MEMBER_ID\" TEXT," + // 2: memberId
                "\"MEMBER_NAME\" TEXT," + // 3: memberName
                "\"MEMBER_SMALL_IMG\" TEXT," + // 4: memberSmallImg
                "\"SIGNATURE\" TEXT);"); // 5: signature
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL throw an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Clearing first turns every unbound parameter into NULL, so a null field is written as
        // NULL and not as a value left from a previous entity. If easemobAccount is null,
        // parameter 1 stays NULL and the NOT NULL primary key makes the insert fail.
        stmt.clearBindings();

        String easemobAccount = entity.getEasemobAccount();
        if (easemobAccount != null) {
            stmt.bindString(1, easemobAccount);
        }

        String memberBigImg = entity.getMemberBigImg();
        if (memberBigImg != null) {
            stmt.bindString(2, memberBigImg);
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(3, memberId);
        }

        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(4, memberName);
        }

        String memberSmallImg = entity.getMemberSmallImg();
        if (memberSmallImg != null) {
            stmt.bindString(5, memberSmallImg);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(6, signature);
        }
    }

    // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind the
    // same values at the same 1-based indexes.
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();

        String easemobAccount = entity.getEasemobAccount();
        if (easemobAccount != null) {
            stmt.bindString(1, easemobAccount);
        }

        String memberBigImg = entity.getMemberBigImg();
        if (memberBigImg != null) {
            stmt.bindString(2, memberBigImg);
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(3, memberId);
        }

        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(4, memberName);
        }

        String memberSmallImg = entity.getMemberSmallImg();
        if (memberSmallImg != null) {
            stmt.bindString(5, memberSmallImg);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(6, signature);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so with offset 2 it comes from cursor column 2, the
        // same value readEntity passes as easemobAccount.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset+5, mapping SQL NULL to a null
        // string; with offset 0, signature comes from column 5.
        UserEntity entity = new UserEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // easemobAccount
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // memberBigImg
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // memberId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memberName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memberSmallImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // signature
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Overwrites every field of the given entity, its key included, with the same column
        // mapping as the overload above.
        entity.setEasemobAccount(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMemberBigImg(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemberId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemberName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberSmallImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSignature(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserEntity entity, long rowId) {
        // The key is the text account, not the SQLite row id, so rowId is ignored and the entity's
        // own account is returned.
        return entity.getEasemobAccount();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserEntity entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getEasemobAccount();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserEntity entity) {
        // Unlike getKey, this reads the account without a null check, so a null entity throws
        // NullPointerException, while an entity whose account is null counts as having no key.
        return entity.getEasemobAccount() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument true marks easemobAccount as the primary key, and the first is its
         * column index, which must stay in step with createTable and readEntity.
         */
        public final static Property EasemobAccount = new Property(0, String.class, "easemobAccount", true, "EASEMOB_ACCOUNT");
        public final static Property MemberBigImg = new Property(1, String.class, "memberBigImg", false, "MEMBER_BIG_IMG");
        public final static Property MemberId = new Property(2, String.class, "memberId", false, "MEMBER_ID");
        public final static Property MemberName = new Property(3, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property MemberSmallImg = new Property(4, String.class, "memberSmallImg", false, "MEMBER_SMALL_IMG");
        public final static Property Signature = new Property(5, String.class, "signature", false, "SIGNATURE");
    };

}
