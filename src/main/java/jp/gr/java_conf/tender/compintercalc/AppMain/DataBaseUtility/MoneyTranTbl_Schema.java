/*
 * Maps MoneyTranTbl objects to a SQLite table for the Orma library. It names the table, defines
 * one ColumnDef per stored field that reads the value from a model or from a Cursor, and supplies
 * the SQL to create, index, drop and insert into the table. The ten data columns keep one fixed
 * order in getColumns, the default result columns, the CREATE and INSERT text, convertToArgs,
 * bindArgs and newModelFromCursor, so adding or moving a column means changing all of them
 * together. An optional alias, fixed at construction, carries into the escaped alias and the FROM
 * clause.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.exception.NoValueException;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class MoneyTranTbl_Schema implements Schema<MoneyTranTbl> {
    /**
     * Shared unaliased schema, built with the no-argument constructor and passed through
     * Schemas.register; the value that call returns is what gets stored here.
     */
    public static final MoneyTranTbl_Schema INSTANCE = Schemas.register(new MoneyTranTbl_Schema());
    /**
     * Kept apart from the ten data columns: getPrimaryKey returns it, but getColumns and the
     * default result columns leave it out.
     */
    public final ColumnDef<MoneyTranTbl, Long> _rowid_;

    public final ColumnDef<MoneyTranTbl, Long> primaryID;
    public final ColumnDef<MoneyTranTbl, String> name;
    public final ColumnDef<MoneyTranTbl, Long> gannpon;
    public final ColumnDef<MoneyTranTbl, Long> tumitate;
    public final ColumnDef<MoneyTranTbl, Double> rimawari;
    public final ColumnDef<MoneyTranTbl, Double> cost;
    public final ColumnDef<MoneyTranTbl, Long> kikan;
    public final ColumnDef<MoneyTranTbl, Long> ganpon_kingaku;
    public final ColumnDef<MoneyTranTbl, Long> goukei_kingaku;
    public final ColumnDef<MoneyTranTbl, Long> rieki;

    /**
     * Qualified column names built once in the constructor and returned as the same array on every
     * getDefaultResultColumns call.
     */
    private final String[] $defaultResultColumns;
    /**
     * Null means the table is used without an alias, which changes getEscapedTableAlias and
     * getSelectFromTableClause.
     */
    @Nullable
    private final String $alias;

    public MoneyTranTbl_Schema() {
        // Delegates with a null base, so the schema gets no alias.
        this(null);
    }

    public MoneyTranTbl_Schema(@Nullable Aliases.ColumnPath base) {
        // Set before any ColumnDef is created with this schema as owner; a null base, or a base
        // whose alias is null, leaves the schema unaliased.
        $alias = (base != null ? base.getAlias() : null);
        // SQLite's implicit rowid serves as the primary key, since the model declares none
        _rowid_ = new ColumnDef<MoneyTranTbl, Long>(this, "_rowid_", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE) {
            @Override
            @NonNull
            public Long get(@NonNull MoneyTranTbl m) {
                // The model has no field for the rowid, so reading it from a model object fails
                // with NoValueException; only getFromCursor can produce a value for this column.
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull MoneyTranTbl m) {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Reads the long directly with no isNull check, unlike the data columns below.
                return cursor.getLong(columnIndex);
            }
        };
        // Declared with long.class, yet flagged NULLABLE; the INDEXED flag corresponds to the
        // single statement returned by getCreateIndexStatements.
        primaryID = new ColumnDef<MoneyTranTbl, Long>(this, "primaryID", long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public Long get(@NonNull MoneyTranTbl m) {
                return m.primaryID;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull MoneyTranTbl m) {
                return m.primaryID;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // isNull is checked first so that a NULL cell comes back as null rather than as
                // whatever getLong returns for it; every nullable column below uses the same
                // pattern.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        name = new ColumnDef<MoneyTranTbl, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull MoneyTranTbl m) {
                return m.name;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull MoneyTranTbl m) {
                return m.name;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // TEXT column read with getString, with NULL kept as null.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        gannpon = new ColumnDef<MoneyTranTbl, Long>(this, "gannpon", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull MoneyTranTbl m) {
                return m.gannpon;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull MoneyTranTbl m) {
                return m.gannpon;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        tumitate = new ColumnDef<MoneyTranTbl, Long>(this, "tumitate", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull MoneyTranTbl m) {
                return m.tumitate;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull MoneyTranTbl m) {
                return m.tumitate;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        // REAL columns map to Double and are read with getDouble; cost below follows the same
        // pattern.
        rimawari = new ColumnDef<MoneyTranTbl, Double>(this, "rimawari", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Double get(@NonNull MoneyTranTbl m) {
                return m.rimawari;
            }

            @Override
            @Nullable
            public Double getSerialized(@NonNull MoneyTranTbl m) {
                return m.rimawari;
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }
        };
        cost = new ColumnDef<MoneyTranTbl, Double>(this, "cost", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Double get(@NonNull MoneyTranTbl m) {
                return m.cost;
            }

            @Override
            @Nullable
            public Double getSerialized(@NonNull MoneyTranTbl m) {
                return m.cost;
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }
        };
        // The remaining INTEGER columns from here on all map to Long and differ only in name and
        // field.
        kikan = new ColumnDef<MoneyTranTbl, Long>(this, "kikan", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull MoneyTranTbl m) {
                return m.kikan;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull MoneyTranTbl m) {
                return m.kikan;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        ganpon_kingaku = new ColumnDef<MoneyTranTbl, Long>(this, "ganpon_kingaku", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull MoneyTranTbl m) {
                return m.ganpon_kingaku;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull MoneyTranTbl m) {
                return m.ganpon_kingaku;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        goukei_kingaku = new ColumnDef<MoneyTranTbl, Long>(this, "goukei_kingaku", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull MoneyTranTbl m) {
                return m.goukei_kingaku;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull MoneyTranTbl m) {
                return m.goukei_kingaku;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        rieki = new ColumnDef<MoneyTranTbl, Long>(this, "rieki", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull MoneyTranTbl m) {
                return m.rieki;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull MoneyTranTbl m) {
                return m.rieki;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };

        // Order here sets the cursor positions newModelFromCursor expects: primaryID at offset 0
        // through rieki at offset 9. The rowid is not selected by default.
        $defaultResultColumns = new String[] {
                primaryID.getQualifiedName(),
                name.getQualifiedName(),
                gannpon.getQualifiedName(),
                tumitate.getQualifiedName(),
                rimawari.getQualifiedName(),
                cost.getQualifiedName(),
                kikan.getQualifiedName(),
                ganpon_kingaku.getQualifiedName(),
                goukei_kingaku.getQualifiedName(),
                rieki.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public Class<MoneyTranTbl> getModelClass() {
        // Identifies the model type the schema reads and writes.
        return MoneyTranTbl.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "MoneyTranTbl";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // Backticks keep the name usable as an identifier in the SQL built below.
        return "`MoneyTranTbl`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so alias t gives `t`; with no alias the result is null
        // rather than an empty string.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Without an alias the clause is just `MoneyTranTbl`; with alias t it becomes
        // `MoneyTranTbl` AS `t`.
        return new StringBuilder()
                .append("`MoneyTranTbl`")
                .append($alias != null ? (" AS `" + $alias + "`") : "").toString();
    }

    @NonNull
    @Override
    public ColumnDef<MoneyTranTbl, Long> getPrimaryKey() {
        // Returns the rowid column, whose model getters throw, so a primary key value can only
        // come from a query result.
        return _rowid_;
    }

    @Override
    @NonNull
    public List<ColumnDef<MoneyTranTbl, ?>> getColumns() {
        // A new fixed-size list on every call, holding the ten data columns without the rowid, in
        // the same order as the CREATE and INSERT column lists.
        return Arrays.asList(
                this.primaryID,
                this.name,
                this.gannpon,
                this.tumitate,
                this.rimawari,
                this.cost,
                this.kikan,
                this.ganpon_kingaku,
                this.goukei_kingaku,
                this.rieki
        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Callers receive this schema's own array rather than a copy.
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // The rowid is absent here because SQLite supplies it implicitly; no column carries NOT
        // NULL, matching the NULLABLE flag on every data ColumnDef.
        return "CREATE TABLE `MoneyTranTbl` (`primaryID` INTEGER , `name` TEXT , `gannpon` INTEGER , `tumitate` INTEGER , `rimawari` REAL , `cost` REAL , `kikan` INTEGER , `ganpon_kingaku` INTEGER , `goukei_kingaku` INTEGER , `rieki` INTEGER )";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index on primaryID, matching the INDEXED flag given to that ColumnDef.
        return Arrays.asList(
                "CREATE INDEX `index_primaryID_on_MoneyTranTbl` ON `MoneyTranTbl` (`primaryID`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS lets the statement succeed when the table is absent.
        return "DROP TABLE IF EXISTS `MoneyTranTbl`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean omitPrimaryKeyIfAutoincrement) {
        // Builds the statement in two parts: the conflict clause chosen by the switch, then the
        // fixed column list and placeholders.
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflictAlgorithm) {
            // NONE adds nothing, so the statement is a plain INSERT and SQLite's default conflict
            // handling applies.
            case OnConflict.NONE: {
                break;
            }
            case OnConflict.ROLLBACK: {
                s.append(" OR ROLLBACK");
                break;
            }
            case OnConflict.ABORT: {
                s.append(" OR ABORT");
                break;
            }
            case OnConflict.FAIL: {
                s.append(" OR FAIL");
                break;
            }
            case OnConflict.IGNORE: {
                // For example, IGNORE yields INSERT OR IGNORE INTO `MoneyTranTbl` (...) VALUES
                // (...).
                s.append(" OR IGNORE");
                break;
            }
            case OnConflict.REPLACE: {
                s.append(" OR REPLACE");
                break;
            }
            default: {
                // Any value outside the six known constants is rejected before any SQL text is
                // returned.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        // Ten placeholders in column order; convertToArgs fills them from array index 0 and
        // bindArgs binds them from index 1.
        s.append(" INTO `MoneyTranTbl` (`primaryID`,`name`,`gannpon`,`tumitate`,`rimawari`,`cost`,`kikan`,`ganpon_kingaku`,`goukei_kingaku`,`rieki`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        return s.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull MoneyTranTbl m, boolean withAutoincrementId) {
        // Slots default to null, so a null field leaves its slot null whether or not the matching
        // check below runs.
        Object[] args = new Object[10];
        // Slot 0 is primaryID; slots 1 to 9 follow the INSERT column order through rieki.
        args[0] = m.primaryID;
        if (m.name != null) {
            args[1] = m.name;
        }
        if (m.gannpon != null) {
            args[2] = m.gannpon;
        }
        if (m.tumitate != null) {
            args[3] = m.tumitate;
        }
        if (m.rimawari != null) {
            args[4] = m.rimawari;
        }
        if (m.cost != null) {
            args[5] = m.cost;
        }
        if (m.kikan != null) {
            args[6] = m.kikan;
        }
        if (m.ganpon_kingaku != null) {
            args[7] = m.ganpon_kingaku;
        }
        if (m.goukei_kingaku != null) {
            args[8] = m.goukei_kingaku;
        }
        if (m.rieki != null) {
            args[9] = m.rieki;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull MoneyTranTbl m, boolean withAutoincrementId) {
        // SQLite bind indexes start at 1, so index 1 is primaryID and index 10 is rieki, one more
        // than the convertToArgs slot. This call passes m.primaryID straight to bindLong, with no
        // null check like the fields below.
        stmt.bindLong(1, m.primaryID);
        if (m.name != null) {
            stmt.bindString(2, m.name);
        }
        else {
            // Binding NULL explicitly for a null field stops the statement from running with an
            // unset parameter at that index.
            stmt.bindNull(2);
        }
        if (m.gannpon != null) {
            stmt.bindLong(3, m.gannpon);
        }
        else {
            stmt.bindNull(3);
        }
        if (m.tumitate != null) {
            stmt.bindLong(4, m.tumitate);
        }
        else {
            stmt.bindNull(4);
        }
        if (m.rimawari != null) {
            // The Double fields rimawari and cost go through bindDouble, while every other
            // non-null numeric field goes through bindLong.
            stmt.bindDouble(5, m.rimawari);
        }
        else {
            stmt.bindNull(5);
        }
        if (m.cost != null) {
            stmt.bindDouble(6, m.cost);
        }
        else {
            stmt.bindNull(6);
        }
        if (m.kikan != null) {
            stmt.bindLong(7, m.kikan);
        }
        else {
            stmt.bindNull(7);
        }
        if (m.ganpon_kingaku != null) {
            stmt.bindLong(8, m.ganpon_kingaku);
        }
        else {
            stmt.bindNull(8);
        }
        if (m.goukei_kingaku != null) {
            stmt.bindLong(9, m.goukei_kingaku);
        }
        else {
            stmt.bindNull(9);
        }
        if (m.rieki != null) {
            stmt.bindLong(10, m.rieki);
        }
        else {
            stmt.bindNull(10);
        }
    }

    @Override
    @NonNull
    public MoneyTranTbl newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this model's columns begin in the row, so with offset 3 primaryID comes
        // from cursor column 3 and rieki from column 12; each value is read at its position in the
        // default result column order.
        Long primaryID = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        Long gannpon = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        Long tumitate = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        Double rimawari = cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4);
        Double cost = cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5);
        Long kikan = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        Long ganpon_kingaku = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
        Long goukei_kingaku = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        Long rieki = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        // Builds the model in one constructor call with the fields in column order; the rowid is
        // not read, so the model carries none.
        MoneyTranTbl m = new MoneyTranTbl(primaryID, name, gannpon, tumitate, rimawari, cost, kikan, ganpon_kingaku, goukei_kingaku, rieki);
        return m;
    }
}
