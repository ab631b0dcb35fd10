/*
 * Collects column values and row conditions for an UPDATE on MoneyTranTbl through Orma's Updater
 * base class. Each setter puts one column into the inherited contents under its backquoted name
 * and returns the same builder, so several columns can be set in one chain. The primaryID
 * condition methods narrow which rows the update covers and work the same way as the selector's.
 * Only columns passed to a setter are put into contents.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "AccidentalUnaryOperator"})
public class MoneyTranTbl_Updater extends Updater<MoneyTranTbl, MoneyTranTbl_Updater> {
    // Only the condition methods use this schema; the setters name their columns with literal
    // strings instead.
    final MoneyTranTbl_Schema schema;

    public MoneyTranTbl_Updater(OrmaConnection conn, MoneyTranTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor behind clone; super(that) copies the base-class state and the schema
    // reference is shared with the source.
    public MoneyTranTbl_Updater(MoneyTranTbl_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public MoneyTranTbl_Updater(MoneyTranTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MoneyTranTbl_Updater clone() {
        return new MoneyTranTbl_Updater(this);
    }

    @Override
    @NonNull
    public MoneyTranTbl_Schema getSchema() {
        return this.schema;
    }

    public MoneyTranTbl_Updater primaryID(long primaryID) {
        // The key is the column name in backquotes, SQLite's identifier quoting; because the
        // parameter is a primitive long, this setter cannot write NULL to primaryID.
        this.contents.put("`primaryID`", Long.valueOf(primaryID));
        return this;
    }

    public MoneyTranTbl_Updater name(@Nullable String name) {
        // A null argument is stored as an explicit NULL rather than skipped, so name(null) writes
        // NULL to the column instead of leaving it out of the update.
        if (name == null) {
            this.contents.putNull("`name`");
        } else {
            this.contents.put("`name`", name);
        }
        return this;
    }

    public MoneyTranTbl_Updater gannpon(@Nullable Long gannpon) {
        // Every nullable setter below follows the same null rule; the boxed Long lets callers pass
        // null, and a non-null value is stored as given.
        if (gannpon == null) {
            this.contents.putNull("`gannpon`");
        } else {
            this.contents.put("`gannpon`", gannpon);
        }
        return this;
    }

    public MoneyTranTbl_Updater tumitate(@Nullable Long tumitate) {
        if (tumitate == null) {
            this.contents.putNull("`tumitate`");
        } else {
            this.contents.put("`tumitate`", tumitate);
        }
        return this;
    }

    // rimawari and cost take Double, so fractional values such as 0.05 are stored without
    // rounding.
    public MoneyTranTbl_Updater rimawari(@Nullable Double rimawari) {
        if (rimawari == null) {
            this.contents.putNull("`rimawari`");
        } else {
            this.contents.put("`rimawari`", rimawari);
        }
        return this;
    }

    public MoneyTranTbl_Updater cost(@Nullable Double cost) {
        if (cost == null) {
            this.contents.putNull("`cost`");
        } else {
            this.contents.put("`cost`", cost);
        }
        return this;
    }

    public MoneyTranTbl_Updater kikan(@Nullable Long kikan) {
        if (kikan == null) {
            this.contents.putNull("`kikan`");
        } else {
            this.contents.put("`kikan`", kikan);
        }
        return this;
    }

    public MoneyTranTbl_Updater ganpon_kingaku(@Nullable Long ganpon_kingaku) {
        if (ganpon_kingaku == null) {
            this.contents.putNull("`ganpon_kingaku`");
        } else {
            this.contents.put("`ganpon_kingaku`", ganpon_kingaku);
        }
        return this;
    }

    public MoneyTranTbl_Updater goukei_kingaku(@Nullable Long goukei_kingaku) {
        if (goukei_kingaku == null) {
            this.contents.putNull("`goukei_kingaku`");
        } else {
            this.contents.put("`goukei_kingaku`", goukei_kingaku);
        }
        return this;
    }

    public MoneyTranTbl_Updater rieki(@Nullable Long rieki) {
        if (rieki == null) {
            this.contents.putNull("`rieki`");
        } else {
            this.contents.put("`rieki`", rieki);
        }
        return this;
    }

    // These conditions limit which rows the update reaches; for example primaryIDEq(3) alone
    // limits it to rows whose primaryID is 3.
    public MoneyTranTbl_Updater primaryIDIsNull() {
        return where(this.schema.primaryID, " IS NULL");
    }

    public MoneyTranTbl_Updater primaryIDIsNotNull() {
        return where(this.schema.primaryID, " IS NOT NULL");
    }

    public MoneyTranTbl_Updater primaryIDEq(long primaryID) {
        return where(this.schema.primaryID, "=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Updater primaryIDNotEq(long primaryID) {
        return where(this.schema.primaryID, "<>", Long.valueOf(primaryID));
    }

    // false selects IN; primaryIDNotIn passes true for NOT IN.
    public MoneyTranTbl_Updater primaryIDIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.primaryID, values);
    }

    public MoneyTranTbl_Updater primaryIDNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.primaryID, values);
    }

    // Varargs form: the array is wrapped in a fixed-size list view and handled by the Collection
    // overload.
    public final MoneyTranTbl_Updater primaryIDIn(@NonNull Long... values) {
        return primaryIDIn(Arrays.asList(values));
    }

    public final MoneyTranTbl_Updater primaryIDNotIn(@NonNull Long... values) {
        return primaryIDNotIn(Arrays.asList(values));
    }

    public MoneyTranTbl_Updater primaryIDLt(long primaryID) {
        return where(this.schema.primaryID, "<", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Updater primaryIDLe(long primaryID) {
        return where(this.schema.primaryID, "<=", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Updater primaryIDGt(long primaryID) {
        return where(this.schema.primaryID, ">", Long.valueOf(primaryID));
    }

    public MoneyTranTbl_Updater primaryIDGe(long primaryID) {
        return where(this.schema.primaryID, ">=", Long.valueOf(primaryID));
    }

    // Both bounds go to whereBetween unchanged and in the order the caller gave them.
    public MoneyTranTbl_Updater primaryIDBetween(long primaryIDA, long primaryIDB) {
        return whereBetween(this.schema.primaryID, primaryIDA, primaryIDB);
    }
}
