/*
 * Builds and runs read queries on the MoneyTranTbl table through Orma's Selector base class. The
 * condition and ordering methods all target the primaryID column. They pass that column's object
 * from the shared schema field to the inherited where, in, whereBetween and orderBy helpers, and
 * return the builder so calls can be chained. Each aggregate method runs a one-column query over
 * the conditions added so far, reads the single result row and closes the cursor before returning.
 * A null result means SQL produced NULL, which every aggregate here does when no rows match.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The class passes itself as the base class's second type argument, so inherited builder methods
 * return MoneyTranTbl_Selector and a chain can go on to the column methods below.
 */
@SuppressWarnings({"unchecked", "AccidentalUnaryOperator"})
public class MoneyTranTbl_Selector extends Selector<MoneyTranTbl, MoneyTranTbl_Selector> {
    // Column objects used by every condition and aggregate come from this one reference; each
    // constructor sets it once, taking it from the source builder or relation when one is given.
    final MoneyTranTbl_Schema schema;

    // Starts a selection on the given connection; the schema passed here supplies the columns that
    // all later calls refer to.
    public MoneyTranTbl_Selector(OrmaConnection conn, MoneyTranTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor used by clone: super(that) copies whatever state the base class keeps, and
    // the schema reference is shared with the source.
    public MoneyTranTbl_Selector(MoneyTranTbl_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    // Starts from a relation, so this selector uses the same schema as that relation.
    public MoneyTranTbl_Selector(MoneyTranTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MoneyTranTbl_Selector clone() {
        // Delegates to the copy constructor, so the clone has the same schema and the base-class
        // state that super(that) carries over.
        return new MoneyTranTbl_Selector(this);
    }

    @Override
    @NonNull
    public MoneyTranTbl_Schema getSchema() {
        return this.schema;
    }

    public MoneyTranTbl_Selector primaryIDIsNull() {
        // The operator text carries its own leading space, unlike "=" below, and no value is
        // passed, so nothing is bound for this condition.
        return where(this.schema.primaryID, " IS NULL");
    }

    public MoneyTranTbl_Selector primaryIDIsNotNull() {
        return where(this.schema.primaryID, " IS NOT NULL");
    }

    public MoneyTranTbl_Selector primaryIDEq(long primaryID) {
        // The primitive is boxed to be passed as a bound argument; for example primaryIDEq(5)
        // limits the query to rows whose primaryID equals 5.
        return where(this.schema.primaryID, "=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Selector primaryIDNotEq(long primaryID) {
        return where(this.schema.primaryID, "<>", Long.valueOf(primaryID));
    }

    // The boolean picks the form: false here for IN, true in primaryIDNotIn for NOT IN; the
    // collection is annotated non-null.
    public MoneyTranTbl_Selector primaryIDIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.primaryID, values);
    }

    public MoneyTranTbl_Selector primaryIDNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.primaryID, values);
    }

    // Varargs overload: primaryIDIn(1L, 2L, 3L) wraps the array in a fixed-size list view and then
    // takes the same path as the Collection version.
    public final MoneyTranTbl_Selector primaryIDIn(@NonNull Long... values) {
        return primaryIDIn(Arrays.asList(values));
    }

    public final MoneyTranTbl_Selector primaryIDNotIn(@NonNull Long... values) {
        return primaryIDNotIn(Arrays.asList(values));
    }

    // Lt, Le, Gt and Ge differ only in the operator string; each boxes and binds its value the
    // same way as primaryIDEq.
    public MoneyTranTbl_Selector primaryIDLt(long primaryID) {
        return where(this.schema.primaryID, "<", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Selector primaryIDLe(long primaryID) {
        return where(this.schema.primaryID, "<=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Selector primaryIDGt(long primaryID) {
        return where(this.schema.primaryID, ">", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Selector primaryIDGe(long primaryID) {
        return where(this.schema.primaryID, ">=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Selector primaryIDBetween(long primaryIDA, long primaryIDB) {
        // Both bounds go to whereBetween unchanged and in the order the caller gave them.
        return whereBetween(this.schema.primaryID, primaryIDA, primaryIDB);
    }

    public MoneyTranTbl_Selector orderByPrimaryIDAsc() {
        // The sort term is built from the same column object that the conditions use, so ordering
        // and filtering always refer to one column.
        return orderBy(this.schema.primaryID.orderInAscending());
    }

    public MoneyTranTbl_Selector orderByPrimaryIDDesc() {
        return orderBy(this.schema.primaryID.orderInDescending());
    }

    @Nullable
    public Long minByPrimaryID() {
        // buildCallExpr wraps the column in MIN(...), so this becomes a query for one value over
        // all rows that match the conditions added before the call.
        Cursor cursor = executeWithColumns(this.schema.primaryID.buildCallExpr("MIN"));
        try {
            // An aggregate query like this yields one row even when nothing matches, with NULL in
            // it, so moving to the first row is expected to land on data.
            cursor.moveToFirst();
            // MIN and MAX keep the column's own type, so the value is read through the column's
            // getFromCursor rather than a raw cursor getter.
            return cursor.isNull(0) ? null : this.schema.primaryID.getFromCursor(this.conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByPrimaryID() {
        Cursor cursor = executeWithColumns(this.schema.primaryID.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.primaryID.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByPrimaryID() {
        // SUM of this integer column is read as a long: ids 1, 2 and 4 give 7, and with no
        // matching row SQL SUM is NULL, so the method returns null, not zero.
        Cursor cursor = executeWithColumns(this.schema.primaryID.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByPrimaryID() {
        // AVG is always read as a double: ids 1, 2 and 4 average 2.333..., which a long read would
        // cut down to 2.
        Cursor cursor = executeWithColumns(this.schema.primaryID.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByGannpon() {
        // The gannpon, tumitate, kikan, ganpon_kingaku, goukei_kingaku and rieki aggregates below
        // follow the primaryID pattern on their own Long columns: MIN and MAX use getFromCursor,
        // SUM uses getLong, AVG uses getDouble.
        Cursor cursor = executeWithColumns(this.schema.gannpon.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.gannpon.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByGannpon() {
        Cursor cursor = executeWithColumns(this.schema.gannpon.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.gannpon.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByGannpon() {
        Cursor cursor = executeWithColumns(this.schema.gannpon.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Example: gannpon values 100, 200 and 400 in the matching rows give 700; SUM skips
            // NULL cells, so null comes back only when every matched value is NULL or nothing
            // matches.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByGannpon() {
        Cursor cursor = executeWithColumns(this.schema.gannpon.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The same three values give about 233.33; AVG also skips NULL cells, so they do not
            // count toward the divisor.
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByTumitate() {
        Cursor cursor = executeWithColumns(this.schema.tumitate.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.tumitate.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByTumitate() {
        Cursor cursor = executeWithColumns(this.schema.tumitate.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.tumitate.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByTumitate() {
        Cursor cursor = executeWithColumns(this.schema.tumitate.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByTumitate() {
        Cursor cursor = executeWithColumns(this.schema.tumitate.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByRimawari() {
        // rimawari and cost are Double columns, so here MIN and MAX return Double values through
        // getFromCursor.
        Cursor cursor = executeWithColumns(this.schema.rimawari.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.rimawari.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByRimawari() {
        Cursor cursor = executeWithColumns(this.schema.rimawari.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.rimawari.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByRimawari() {
        Cursor cursor = executeWithColumns(this.schema.rimawari.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Unlike on the Long columns, SUM is read with getDouble here, so fractions are kept:
            // 1.5 and 2.25 sum to 3.75.
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByRimawari() {
        Cursor cursor = executeWithColumns(this.schema.rimawari.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByCost() {
        Cursor cursor = executeWithColumns(this.schema.cost.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.cost.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByCost() {
        Cursor cursor = executeWithColumns(this.schema.cost.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.cost.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByCost() {
        Cursor cursor = executeWithColumns(this.schema.cost.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByCost() {
        Cursor cursor = executeWithColumns(this.schema.cost.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByKikan() {
        Cursor cursor = executeWithColumns(this.schema.kikan.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.kikan.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByKikan() {
        Cursor cursor = executeWithColumns(this.schema.kikan.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.kikan.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByKikan() {
        Cursor cursor = executeWithColumns(this.schema.kikan.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByKikan() {
        Cursor cursor = executeWithColumns(this.schema.kikan.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByGanpon_kingaku() {
        Cursor cursor = executeWithColumns(this.schema.ganpon_kingaku.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.ganpon_kingaku.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByGanpon_kingaku() {
        Cursor cursor = executeWithColumns(this.schema.ganpon_kingaku.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.ganpon_kingaku.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByGanpon_kingaku() {
        Cursor cursor = executeWithColumns(this.schema.ganpon_kingaku.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByGanpon_kingaku() {
        Cursor cursor = executeWithColumns(this.schema.ganpon_kingaku.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByGoukei_kingaku() {
        Cursor cursor = executeWithColumns(this.schema.goukei_kingaku.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.goukei_kingaku.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByGoukei_kingaku() {
        Cursor cursor = executeWithColumns(this.schema.goukei_kingaku.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.goukei_kingaku.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByGoukei_kingaku() {
        Cursor cursor = executeWithColumns(this.schema.goukei_kingaku.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByGoukei_kingaku() {
        Cursor cursor = executeWithColumns(this.schema.goukei_kingaku.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByRieki() {
        Cursor cursor = executeWithColumns(this.schema.rieki.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.rieki.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByRieki() {
        Cursor cursor = executeWithColumns(this.schema.rieki.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.rieki.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByRieki() {
        Cursor cursor = executeWithColumns(this.schema.rieki.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByRieki() {
        Cursor cursor = executeWithColumns(this.schema.rieki.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Each aggregate sends its own query, so reading the minimum, maximum and sum of one
            // column costs three separate executions over the same conditions.
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }
}
