/*
 * A reusable query scope over MoneyTranTbl that filters and sorts by primaryID. It hands out
 * Selector, Updater and Deleter objects, each built from this relation and sharing its schema.
 * Condition methods pass the schema's primaryID column and an SQL operator to the Relation base
 * class. The ordering methods add ascending or descending order on the same column. Upsert is
 * refused because the model has no primary key to decide between insert and update.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

public class MoneyTranTbl_Relation extends Relation<MoneyTranTbl, MoneyTranTbl_Relation> {

    /**
     * Shared with every selector, updater and deleter made from this relation, which read it
     * through getSchema.
     */
    final MoneyTranTbl_Schema schema;

    public MoneyTranTbl_Relation(OrmaConnection conn, MoneyTranTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone; the base class copies its own state and the same schema reference is kept.
     */
    public MoneyTranTbl_Relation(MoneyTranTbl_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public MoneyTranTbl_Relation clone() {
        return new MoneyTranTbl_Relation(this);
    }

    @Override
    @NonNull
    public MoneyTranTbl_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public MoneyTranTbl upsertWithoutTransaction(@NonNull MoneyTranTbl model) {
        throw new UnsupportedOperationException("upsert is not supported because of missing @PrimaryKey");
    }

    /**
     * Each call builds a new selector from this relation, and updater and deleter below do the
     * same for their kinds.
     */
    @Override
    @NonNull
    public MoneyTranTbl_Selector selector() {
        return new MoneyTranTbl_Selector(this);
    }

    @Override
    @NonNull
    public MoneyTranTbl_Updater updater() {
        return new MoneyTranTbl_Updater(this);
    }

    @Override
    @NonNull
    public MoneyTranTbl_Deleter deleter() {
        return new MoneyTranTbl_Deleter(this);
    }

    /**
     * IS NULL and IS NOT NULL need no value, so only column and operator are given.
     */
    public MoneyTranTbl_Relation primaryIDIsNull() {
        return where(schema.primaryID, " IS NULL");
    }

    public MoneyTranTbl_Relation primaryIDIsNotNull() {
        return where(schema.primaryID, " IS NOT NULL");
    }

    /**
     * The primitive id is boxed to Long since where expects an object value.
     */
    public MoneyTranTbl_Relation primaryIDEq(long primaryID) {
        return where(schema.primaryID, "=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Relation primaryIDNotEq(long primaryID) {
        return where(schema.primaryID, "<>", Long.valueOf(primaryID));
    }

    /**
     * false asks the base class for IN; the NOT IN method below passes true.
     */
    public MoneyTranTbl_Relation primaryIDIn(@NonNull Collection<Long> values) {
        return in(false, schema.primaryID, values);
    }

    public MoneyTranTbl_Relation primaryIDNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.primaryID, values);
    }

    /**
     * Varargs convenience, e.g. primaryIDIn(4L, 7L) keeps ids 4 and 7.
     */
    public final MoneyTranTbl_Relation primaryIDIn(@NonNull Long... values) {
        return primaryIDIn(Arrays.asList(values));
    }

    public final MoneyTranTbl_Relation primaryIDNotIn(@NonNull Long... values) {
        return primaryIDNotIn(Arrays.asList(values));
    }

    public MoneyTranTbl_Relation primaryIDLt(long primaryID) {
        return where(schema.primaryID, "<", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Relation primaryIDLe(long primaryID) {
        return where(schema.primaryID, "<=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Relation primaryIDGt(long primaryID) {
        return where(schema.primaryID, ">", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Relation primaryIDGe(long primaryID) {
        return where(schema.primaryID, ">=", Long.valueOf(primaryID));
    }

    /**
     * BETWEEN is inclusive at both ends, so (5, 10) keeps ids 5 to 10, and reversed bounds match
     * nothing.
     */
    public MoneyTranTbl_Relation primaryIDBetween(long primaryIDA, long primaryIDB) {
        return whereBetween(schema.primaryID, primaryIDA, primaryIDB);
    }

    /**
     * Ids 3, 1, 2 come back as 1, 2, 3 here and as 3, 2, 1 from the descending form.
     */
    public MoneyTranTbl_Relation orderByPrimaryIDAsc() {
        return orderBy(schema.primaryID.orderInAscending());
    }

    public MoneyTranTbl_Relation orderByPrimaryIDDesc() {
        return orderBy(schema.primaryID.orderInDescending());
    }
}
