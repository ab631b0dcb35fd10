/*
 * Maps one saved row of a MoneyTranTbl table through Orma. The row holds a name, nine numeric
 * columns and an indexed primaryID column. Every column but the primitive id can be null. The two
 * static helpers reach the database through MyApplication.getOrmaDatabase(). updateItem overwrites
 * every column of the rows whose primaryID matches, and delete removes those rows. Both run their
 * statement at once and return nothing, so the caller never learns how many rows were touched.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;

@Table
public class MoneyTranTbl {

    /**
     * Indexed because updateItem and delete both find rows by matching this value, though it is
     * not declared as a primary key.
     */
    @Column(indexed = true)
    @Nullable
    public long primaryID;

    @Nullable
    @Column
    public String name;

    @Nullable
    @Column
    public Long gannpon;

    @Nullable
    @Column
    public Long tumitate;

    @Nullable
    @Column
    public Double rimawari;

    @Nullable
    @Column
    public Double cost;

    @Nullable
    @Column
    public Long kikan;

    @Nullable
    @Column
    public Long ganpon_kingaku;

    @Nullable
    @Column
    public Long goukei_kingaku;

    @Nullable
    @Column
    public Long rieki;

    @Setter
    public MoneyTranTbl(long primaryID, String name, Long gannpon, Long tumitate, Double rimawari, Double cost, Long kikan, Long ganpon_kingaku, Long goukei_kingaku, Long rieki) {
        this.primaryID = primaryID;
        this.name = name;
        this.gannpon = gannpon;
        this.tumitate = tumitate;
        this.rimawari = rimawari;
        this.cost = cost;
        this.kikan = kikan;
        this.ganpon_kingaku = ganpon_kingaku;
        this.goukei_kingaku = goukei_kingaku;
        this.rieki = rieki;
    }

    /**
     * Every column is written, nulls included, so passing null for a field clears it in the row.
     * All rows sharing primary_id are changed, and an id with no row changes nothing.
     */
    public static void updateItem(long primary_id, String name, Long gannpon, Long tumitate, Double rimawari, Double cost,
                                  Long kikan, Long ganpon_kingaku, Long goukei_kingaku, Long rieki) {
        MyApplication.getOrmaDatabase().updateMoneyTranTbl()
                .primaryIDEq(primary_id)
                .name(name)
                .gannpon(gannpon)
                .tumitate(tumitate)
                .rimawari(rimawari)
                .cost(cost)
                .kikan(kikan)
                .ganpon_kingaku(ganpon_kingaku)
                .goukei_kingaku(goukei_kingaku)
                .rieki(rieki)
                .execute();
    }

    /**
     * Removes each row whose primaryID equals the argument; an id with no matching row leaves the
     * table unchanged.
     */
    public static void delete(long primaryID) {
        MyApplication.getOrmaDatabase().deleteFromMoneyTranTbl()
                .primaryIDEq(primaryID)
                .execute();
    }
}
