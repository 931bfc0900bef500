/*
 * Reads the table name and properties from a DaoConfig built for the DAO class. If the table
 * exists, it is renamed to a _TEMP copy and the DAO's own static createTable builds the new table.
 * One INSERT … SELECT then carries over each column the old table still has, fills newly added
 * primitive-typed columns with 0, and the temp table is dropped. Old columns that are no longer
 * properties are lost. A table that did not exist is only created.
 */
package com.lib.greendao.base;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves a DAO's table to the DAO's current schema while keeping its rows: the old table is renamed,
 * the new one created, and the columns both share are copied over.
 */
public class MigrationHelper2 {

    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = config.tablename;
        String temp = table + "_TEMP";
        boolean exists = tableExists(db, table);
        if (exists) {
            // Removes a temp table left behind by an earlier interrupted run, so the rename cannot
            // collide with it.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
        }
        try {
            // createTable is static, hence the null target; passing true adds the table only if it
            // is missing.
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
        } catch (Exception e) {
            throw new RuntimeException("Could not create table of " + daoClass.getSimpleName(), e);
        }
        if (!exists) {
            return;
        }
        List<String> oldColumns = columns(db, temp);
        List<String> shared = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (Property property : config.properties) {
            String column = property.columnName;
            // Example: the old table has A and B, and the properties are A, B and a new int C: A
            // and B are copied, and C gets 0. A new String column D is left out of the insert and
            // takes the new table's default.
            if (oldColumns.contains(column)) {
                shared.add("\"" + column + "\"");
                values.add("\"" + column + "\"");
            } else if (property.type.isPrimitive()) {
                shared.add("\"" + column + "\"");
                values.add("0");
            }
        }
        // If nothing is shared, no rows are copied and the new table starts empty.
        if (!shared.isEmpty()) {
            String names = TextUtils.join(",", shared);
            db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + TextUtils.join(",", values) + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static boolean tableExists(Database db, String table) {
        // The name is bound as a parameter instead of being spliced into the SQL.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }
}
