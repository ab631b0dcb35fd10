// Stand-in for the ORM's runtime (served by no registry reached here): what the annotation
// processor generates for each table.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public interface Schema<Model> {
    Class<Model> getModelClass();

    String getTableName();

    String getEscapedTableName();

    String getTableAlias();

    String getEscapedTableAlias();

    String getSelectFromTableClause();

    ColumnDef<Model, ?> getPrimaryKey();

    List<ColumnDef<Model, ?>> getColumns();

    String[] getDefaultResultColumns();

    String getCreateTableStatement();

    List<String> getCreateIndexStatements();

    String getDropTableStatement();

    String getInsertStatement(int onConflictAlgorithm, boolean omitPrimaryKeyIfAutoincrement);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean withAutoincrementId);

    void bindArgs(OrmaConnection conn, SQLiteStatement statement, Model model, boolean withAutoincrementId);

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset);
}
