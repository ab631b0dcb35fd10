// Stand-in for the ORM's runtime (served by no registry reached here): one column of a schema, and
// the SQL expressions built on it.
package com.github.gfx.android.orma;

import android.database.Cursor;

public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;
    public static final int AUTO_VALUE = 1 << 1;
    public static final int NULLABLE = 1 << 2;
    public static final int INDEXED = 1 << 3;

    public final Schema<Model> schema;
    public final String name;
    public final Class<?> type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Class<?> type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    public abstract T get(Model model);

    public abstract T getSerialized(Model model);

    public abstract T getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex);

    /**
     * The column qualified by the table's alias, or by the table name when it has none:
     * `MoneyTranTbl`.`name`.
     */
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias() != null ? schema.getEscapedTableAlias() : schema.getEscapedTableName();
        return table + ".`" + name + "`";
    }

    /**
     * A call of an SQL function on this column, such as MIN(`MoneyTranTbl`.`gannpon`).
     */
    public String buildCallExpr(String function) {
        return function + "(" + getQualifiedName() + ")";
    }

    public String orderInAscending() {
        return getQualifiedName() + " ASC";
    }

    public String orderInDescending() {
        return getQualifiedName() + " DESC";
    }
}
