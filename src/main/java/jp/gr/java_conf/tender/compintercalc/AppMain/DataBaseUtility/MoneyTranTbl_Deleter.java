/*
 * Builds DELETE statements for the MoneyTranTbl table. Each condition method adds a WHERE term on
 * primaryID through the Deleter base class and returns this builder type, so calls can chain.
 * MoneyTranTbl.delete uses it that way, chaining primaryIDEq and then execute. The schema comes
 * from whichever constructor is used: passed in directly, copied from another deleter, or taken
 * from a relation. It supplies the column object that every condition refers to.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MoneyTranTbl_Deleter extends Deleter<MoneyTranTbl, MoneyTranTbl_Deleter> {

    /**
     * Column definitions used by every condition method; assigned once in each constructor and
     * never replaced.
     */
    final MoneyTranTbl_Schema schema;

    public MoneyTranTbl_Deleter(OrmaConnection conn, MoneyTranTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MoneyTranTbl_Deleter(MoneyTranTbl_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Takes the schema from the relation so the deleter targets the same table as the relation
     * that created it.
     */
    public MoneyTranTbl_Deleter(MoneyTranTbl_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public MoneyTranTbl_Deleter clone() {
        return new MoneyTranTbl_Deleter(this);
    }

    @Override
    @NonNull
    public MoneyTranTbl_Schema getSchema() {
        return schema;
    }

    /**
     * IS NULL and IS NOT NULL take no value, so only the column and operator are passed.
     */
    public MoneyTranTbl_Deleter primaryIDIsNull() {
        return where(schema.primaryID, " IS NULL");
    }

    public MoneyTranTbl_Deleter primaryIDIsNotNull() {
        return where(schema.primaryID, " IS NOT NULL");
    }

    /**
     * The primitive id is boxed to Long because where takes its value as an object.
     */
    public MoneyTranTbl_Deleter primaryIDEq(long primaryID) {
        return where(schema.primaryID, "=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Deleter primaryIDNotEq(long primaryID) {
        return where(schema.primaryID, "<>", Long.valueOf(primaryID));
    }

    /**
     * The first argument of in is the negation flag: false builds IN here, true builds NOT IN in
     * the method below.
     */
    public MoneyTranTbl_Deleter primaryIDIn(@NonNull Collection<Long> values) {
        return in(false, schema.primaryID, values);
    }

    public MoneyTranTbl_Deleter primaryIDNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.primaryID, values);
    }

    /**
     * Varargs form that wraps the array as a list, so primaryIDIn(1L, 2L, 3L) targets ids 1, 2 and
     * 3.
     */
    public final MoneyTranTbl_Deleter primaryIDIn(@NonNull Long... values) {
        return primaryIDIn(Arrays.asList(values));
    }

    public final MoneyTranTbl_Deleter primaryIDNotIn(@NonNull Long... values) {
        return primaryIDNotIn(Arrays.asList(values));
    }

    public MoneyTranTbl_Deleter primaryIDLt(long primaryID) {
        return where(schema.primaryID, "<", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Deleter primaryIDLe(long primaryID) {
        return where(schema.primaryID, "<=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Deleter primaryIDGt(long primaryID) {
        return where(schema.primaryID, ">", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Deleter primaryIDGe(long primaryID) {
        return where(schema.primaryID, ">=", Long.valueOf(primaryID));
    }

    /**
     * SQL BETWEEN includes both ends, so (5, 10) targets ids 5 through 10, while a lower bound
     * above the upper one matches nothing.
     */
    public MoneyTranTbl_Deleter primaryIDBetween(long primaryIDA, long primaryIDB) {
        return whereBetween(schema.primaryID, primaryIDA, primaryIDB);
    }
}
