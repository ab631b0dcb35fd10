// Stand-in for the ORM's runtime (served by no registry reached here): a compiled INSERT of one
// schema, run once per model.
package com.github.gfx.android.orma;

import android.database.sqlite.SQLiteStatement;

public class Inserter<Model> {
    private final OrmaConnection conn;
    private final Schema<Model> schema;
    private final boolean withoutAutoId;
    private final String sql;

    public Inserter(OrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.withoutAutoId = withoutAutoId;
        this.sql = schema.getInsertStatement(onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Returns the new row's id, or -1 when a conflict algorithm such as IGNORE skipped the row.
     */
    public long execute(Model model) {
        conn.trace(sql, null);
        SQLiteStatement statement = conn.getWritableDatabase().compileStatement(sql);
        try {
            schema.bindArgs(conn, statement, model, !withoutAutoId);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
