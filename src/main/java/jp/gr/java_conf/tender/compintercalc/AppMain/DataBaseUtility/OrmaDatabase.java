/*
 * Gives the app one handle to an Orma-backed SQLite database whose only schema is the MoneyTranTbl
 * table. Builder fills in connection defaults and wraps a new OrmaConnection made with SCHEMAS.
 * Every other method hands the held connection, plus MoneyTranTbl_Schema.INSTANCE where the table
 * is involved, to a query, update, delete or insert helper. Transactions run either on the
 * caller's thread or as RxJava Completables that make the same synchronous call when subscribed.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class OrmaDatabase implements DatabaseHandle {
    /**
     * Returned by Builder.getSchemaHash; it is public and not final, so assigning it changes what
     * every later builder reports.
     */
    public static String SCHEMA_HASH = "E7E042CC5CD49F8D6FF2172F53341537DE28B778F187C0B4786D3A12B09BAF36";

    /**
     * One schema only; getSchemas and Builder.build hand out this same list, so a new table's
     * schema has to be added here.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(new Schema[]{MoneyTranTbl_Schema.INSTANCE});

    /**
     * Set once in the constructor and shared by every helper object created below.
     */
    private final OrmaConnection connection;

    public OrmaDatabase(@NonNull OrmaConnection con) {
        connection = con;
    }

    /**
     * Returns OrmaDatabaseBuilder so that you can fine tune the database connection.
     */
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    @Override
    @NonNull
    public List<Schema<?>> getSchemas() {
        return SCHEMAS;
    }

    public void migrate() throws SQLiteConstraintException {
        // this will cause migration by SQLiteOpenHelper
        connection.getWritableDatabase();
    }

	/**
	 * Just for internal use.
     */
	@NonNull
	@Override
    public OrmaConnection getConnection() {
        return connection;
    }

    @WorkerThread
    public void transactionSync(@NonNull Runnable task) {
        connection.transactionSync(task);
    }

    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        // fromRunnable defers the work, so nothing runs until subscription, and each subscription
        // runs the task in its own transaction; a discarded Completable never runs the task at
        // all.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionSync(task);
            }
        });
    }

    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        connection.transactionNonExclusiveSync(task);
    }

    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable task) {
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }

    public void deleteAll() {
        connection.deleteAll();
    }

    @NonNull
    public MoneyTranTbl newMoneyTranTblFromCursor(@NonNull Cursor cursor) {
        // The 0 passed with the cursor makes reading start at its first column, so the cursor's
        // columns must follow the schema order from there.
        return MoneyTranTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @WorkerThread
    @NonNull
    public MoneyTranTbl createMoneyTranTbl(@NonNull ModelFactory<MoneyTranTbl> modelFactory) {
        return connection.createModel(MoneyTranTbl_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    public MoneyTranTbl_Relation relationOfMoneyTranTbl() {
        // Each call builds a new helper on the shared connection; the helpers here and below are
        // not cached or reused.
        return new MoneyTranTbl_Relation(connection, MoneyTranTbl_Schema.INSTANCE);
    }

    @NonNull
    public MoneyTranTbl_Selector selectFromMoneyTranTbl() {
        return new MoneyTranTbl_Selector(connection, MoneyTranTbl_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public MoneyTranTbl_Updater updateMoneyTranTbl() {
        return new MoneyTranTbl_Updater(connection, MoneyTranTbl_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public MoneyTranTbl_Deleter deleteFromMoneyTranTbl() {
        return new MoneyTranTbl_Deleter(connection, MoneyTranTbl_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoMoneyTranTbl(@NonNull MoneyTranTbl model) {
        // Builds a fresh Inserter with the no-argument defaults on every call, runs it once and
        // returns the long that execute reports.
        return prepareInsertIntoMoneyTranTbl().execute(model);
    }

    /**
     * Defaults are OnConflict.NONE and withoutAutoId true, the same as the AsSingle
     * overloads. Change them together.
     */
    @WorkerThread
    public Inserter<MoneyTranTbl> prepareInsertIntoMoneyTranTbl() {
        return prepareInsertIntoMoneyTranTbl(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<MoneyTranTbl> prepareInsertIntoMoneyTranTbl(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoMoneyTranTbl(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<MoneyTranTbl> prepareInsertIntoMoneyTranTbl(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        return new Inserter<MoneyTranTbl>(connection, MoneyTranTbl_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
    }

    @CheckResult
    public Single<Inserter<MoneyTranTbl>> prepareInsertIntoMoneyTranTblAsSingle() {
        return prepareInsertIntoMoneyTranTblAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<MoneyTranTbl>> prepareInsertIntoMoneyTranTblAsSingle(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoMoneyTranTblAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<MoneyTranTbl>> prepareInsertIntoMoneyTranTblAsSingle(@OnConflict final int onConflictAlgorithm, final boolean withoutAutoId) {
        // fromCallable builds the Inserter only at subscription time, so each subscriber gets its
        // own instance.
        return Single.fromCallable(new Callable<Inserter<MoneyTranTbl>>() {

            @Override
            public Inserter<MoneyTranTbl> call() throws Exception {
                return new Inserter<MoneyTranTbl>(connection, MoneyTranTbl_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        @NonNull
        protected String getSchemaHash() {
            return SCHEMA_HASH;
        }

        public OrmaDatabase build() {
            // fillDefaults completes the builder's settings before the connection is made; calling
            // build twice gives two separate connections.
            return new OrmaDatabase(new OrmaConnection(fillDefaults(), SCHEMAS));
        }
    }
}
