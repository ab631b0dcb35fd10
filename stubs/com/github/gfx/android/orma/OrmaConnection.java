// Stand-in for the ORM's runtime (served by no registry reached here): the SQLite connection that
// creates each schema's table and indexes, and runs the statements the builders make.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Arrays;
import java.util.List;

public class OrmaConnection extends SQLiteOpenHelper {
    private static final String TAG = "Orma";

    private final List<Schema<?>> schemas;
    private final boolean trace;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<Schema<?>> schemas) {
        super(builder.context, builder.context.getPackageName() + ".orma.db", null, 1);
        this.schemas = schemas;
        this.trace = builder.trace;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Schema<?> schema : schemas) {
            execSQL(db, schema.getCreateTableStatement());
            for (String statement : schema.getCreateIndexStatements()) {
                execSQL(db, statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void execSQL(SQLiteDatabase db, String sql) {
        trace(sql, null);
        db.execSQL(sql);
    }

    void trace(String sql, String[] args) {
        if (trace) {
            Log.v(TAG, sql + (args != null ? " " + Arrays.toString(args) : ""));
        }
    }

    public Cursor rawQuery(String sql, String[] args) {
        trace(sql, args);
        return getReadableDatabase().rawQuery(sql, args);
    }

    public int update(Schema<?> schema, ContentValues contents, String whereClause, String[] whereArgs) {
        trace("UPDATE " + schema.getEscapedTableName() + " SET " + contents + " WHERE " + whereClause, whereArgs);
        return getWritableDatabase().update(schema.getEscapedTableName(), contents, whereClause, whereArgs);
    }

    public int delete(Schema<?> schema, String whereClause, String[] whereArgs) {
        trace("DELETE FROM " + schema.getEscapedTableName() + " WHERE " + whereClause, whereArgs);
        return getWritableDatabase().delete(schema.getEscapedTableName(), whereClause, whereArgs);
    }

    /**
     * Runs the task in an exclusive transaction, which is rolled back if the task throws.
     */
    public void transactionSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        runInTransaction(db, task);
    }

    /**
     * Like transactionSync, but other connections may still read while it runs.
     */
    public void transactionNonExclusiveSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        runInTransaction(db, task);
    }

    private void runInTransaction(SQLiteDatabase db, Runnable task) {
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Empties every table of the schemas, in one transaction.
     */
    public void deleteAll() {
        transactionNonExclusiveSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    delete(schema, null, null);
                }
            }
        });
    }

    /**
     * Inserts the model that the factory makes, and returns it as read back from its new row.
     */
    public <Model> Model createModel(final Schema<Model> schema, ModelFactory<Model> factory) {
        long rowId = new Inserter<>(this, schema, OnConflict.NONE, true).execute(factory.call());
        return new Selector<Model, Selector<Model, ?>>(this) {
            @Override
            public Schema<Model> getSchema() {
                return schema;
            }
        }.where(schema.getPrimaryKey(), "=", rowId).toList().get(0);
    }
}
