/*
 * Exercises the Orma-generated MoneyTranTbl API against the SQLite database that MyApplication
 * opens. It covers column round trips with nulls, selector conditions and ordering, aggregates,
 * updates, deletes and transactions. Each test starts from an empty table, as the first null
 * checks in the aggregate test require, and fills it through AppDriver.store or direct inserts.
 * Results are compared as lists of ids or names in the order a query returns them.
 */
package jp.gr.java_conf.tender.compintercalc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.gfx.android.orma.ModelFactory;

import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.MoneyTranTbl;
import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.OrmaDatabase;
import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;

import static jp.gr.java_conf.tender.compintercalc.AppDriver.store;
import static org.junit.Assert.*;

/**
 * The generated data layer on SQLite, through the database that MyApplication opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private OrmaDatabase db;

    @Before
    public void open() {
        // Fetched before each test from the application the runner sets up for it.
        db = MyApplication.getOrmaDatabase();
    }

    private static List<Long> ids(List<MoneyTranTbl> rows) {
        List<Long> ids = new ArrayList<>();
        for (MoneyTranTbl row : rows) {
            ids.add(row.primaryID);
        }
        return ids;
    }

    /**
     * Inserted out of id order, so the ordering checks cannot pass on insertion order alone.
     */
    private void storeThree() {
        store(30L, "c", 300, 30, 3.0, 0.3, 3);
        store(10L, "a", 100, 10, 1.0, 0.1, 1);
        store(20L, "b", 200, 20, 2.0, 0.2, 2);
    }

    @Test
    public void insertAndSelectKeepEveryColumnAndNulls() {
        db.insertIntoMoneyTranTbl(new MoneyTranTbl(1L, "x", 1L, 2L, 3.5, 4.5, 5L, 6L, 7L, 8L));
        // Only the id is set here, so every other column must read back as null rather than as a
        // default such as 0.
        db.insertIntoMoneyTranTbl(new MoneyTranTbl(2L, null, null, null, null, null, null, null, null, null));
        MoneyTranTbl full = db.selectFromMoneyTranTbl().primaryIDEq(1L).toList().get(0);
        assertEquals(Arrays.<Object>asList("x", 1L, 2L, 3.5, 4.5, 5L, 6L, 7L, 8L), Arrays.<Object>asList(full.name,
                full.gannpon, full.tumitate, full.rimawari, full.cost, full.kikan, full.ganpon_kingaku, full.goukei_kingaku, full.rieki));
        MoneyTranTbl empty = db.selectFromMoneyTranTbl().primaryIDEq(2L).toList().get(0);
        assertNull(empty.name);
        assertNull(empty.rieki);
    }

    @Test
    public void conditionsAndOrder() {
        storeThree();
        assertEquals(Arrays.asList(10L, 20L, 30L), ids(db.selectFromMoneyTranTbl().orderByPrimaryIDAsc().toList()));
        assertEquals(Arrays.asList(30L, 20L, 10L), ids(db.selectFromMoneyTranTbl().orderByPrimaryIDDesc().toList()));
        assertEquals(Arrays.asList(20L, 30L), ids(db.selectFromMoneyTranTbl().primaryIDGt(10L).orderByPrimaryIDAsc().toList()));
        assertEquals(Arrays.asList(10L, 20L), ids(db.selectFromMoneyTranTbl().primaryIDLe(20L).orderByPrimaryIDAsc().toList()));
        // No row has id 99, so it is ignored and only 10 and 30 come back.
        assertEquals(Arrays.asList(10L, 30L), ids(db.selectFromMoneyTranTbl().primaryIDIn(10L, 30L, 99L).orderByPrimaryIDAsc().toList()));
        // No ordering is needed because a single row is expected.
        assertEquals(Arrays.asList(20L), ids(db.selectFromMoneyTranTbl().primaryIDNotIn(10L, 30L).toList()));
        assertEquals(Arrays.asList(20L, 30L), ids(db.selectFromMoneyTranTbl().primaryIDBetween(20L, 30L).orderByPrimaryIDAsc().toList()));
        // Reversed bounds are not swapped; the range is empty and matches nothing.
        assertEquals(0, db.selectFromMoneyTranTbl().primaryIDBetween(30L, 20L).toList().size());
        assertEquals(Arrays.asList(20L), ids(db.selectFromMoneyTranTbl().primaryIDGe(20L).primaryIDLt(30L).toList()));
        // Every stored row has an id, so the null test finds none.
        assertEquals(0, db.selectFromMoneyTranTbl().primaryIDIsNull().toList().size());
        // A relation with the same condition yields the same row as the plain selector.
        assertEquals(Arrays.asList(20L), ids(db.relationOfMoneyTranTbl().primaryIDEq(20L).selector().toList()));
    }

    @Test
    public void aggregates() {
        // On an empty table, min, sum and avg return null, not zero.
        assertNull(db.selectFromMoneyTranTbl().minByGannpon());
        assertNull(db.selectFromMoneyTranTbl().sumByRimawari());
        assertNull(db.selectFromMoneyTranTbl().avgByKikan());
        storeThree();
        assertEquals(Long.valueOf(100), db.selectFromMoneyTranTbl().minByGannpon());
        assertEquals(Long.valueOf(30), db.selectFromMoneyTranTbl().maxByPrimaryID());
        // Rows 20 and 30 have principals of 200 and 300, so the sum is 500.
        assertEquals(Long.valueOf(500), db.selectFromMoneyTranTbl().primaryIDGe(20L).sumByGannpon());
        assertEquals(6.0, db.selectFromMoneyTranTbl().sumByRimawari(), 1e-9);
        // Rows 10 and 20 have periods of 1 and 2, which average to 1.5.
        assertEquals(1.5, db.selectFromMoneyTranTbl().primaryIDLt(30L).avgByKikan(), 1e-9);
        // An aggregate over a condition that matches no row is null as well.
        assertNull(db.selectFromMoneyTranTbl().primaryIDGt(30L).maxByCost());
    }

    @Test
    public void updateAndDeleteTouchOnlyMatchingRows() {
        storeThree();
        // updateItem rewrites every column of row 20 only, so rows a and c keep their names.
        MoneyTranTbl.updateItem(20L, "B", 2L, 3L, 4.0, 5.0, 6L, 7L, 8L, 9L);
        assertEquals(Arrays.asList("a", "B", "c"), names(db.selectFromMoneyTranTbl().orderByPrimaryIDAsc().toList()));
        assertEquals(Long.valueOf(9), db.selectFromMoneyTranTbl().primaryIDEq(20L).toList().get(0).rieki);
        // execute returns the number of changed rows, which is 0 when no id matches.
        assertEquals(0, db.updateMoneyTranTbl().primaryIDEq(99L).name("none").execute());

        MoneyTranTbl.delete(20L);
        assertEquals(Arrays.asList(10L, 30L), ids(db.selectFromMoneyTranTbl().orderByPrimaryIDAsc().toList()));
        // Deleting an id that is already gone changes nothing and reports 0.
        assertEquals(0, db.deleteFromMoneyTranTbl().primaryIDEq(20L).execute());
        db.deleteAll();
        assertEquals(0, db.selectFromMoneyTranTbl().toList().size());
    }

    private static List<String> names(List<MoneyTranTbl> rows) {
        List<String> names = new ArrayList<>();
        for (MoneyTranTbl row : rows) {
            names.add(row.name);
        }
        return names;
    }

    @Test
    public void transactionsCommitOrRollBackWhole() {
        db.transactionSync(new Runnable() {
            @Override
            public void run() {
                store(1L, "a", 0, 0, 0, 0, 0);
                store(2L, "b", 0, 0, 0, 0, 0);
            }
        });
        try {
            // The runnable throws after its insert, so row 3 is rolled back and the exception
            // reaches the caller, which skips fail.
            db.transactionNonExclusiveSync(new Runnable() {
                @Override
                public void run() {
                    store(3L, "c", 0, 0, 0, 0, 0);
                    throw new IllegalStateException("stop");
                }
            });
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Arrays.asList(1L, 2L), ids(db.selectFromMoneyTranTbl().orderByPrimaryIDAsc().toList()));

        // createMoneyTranTbl inserts the model the factory builds and returns it, bringing the
        // table to three rows.
        MoneyTranTbl made = db.createMoneyTranTbl(new ModelFactory<MoneyTranTbl>() {
            @Override
            public MoneyTranTbl call() {
                return new MoneyTranTbl(4L, "d", 1L, null, null, null, null, null, null, null);
            }
        });
        assertEquals("d", made.name);
        assertEquals(3, db.selectFromMoneyTranTbl().toList().size());
    }
}
