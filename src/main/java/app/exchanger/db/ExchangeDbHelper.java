/*
 * Creates and upgrades the SQLite schema whose CREATE statements live in ExchangeDao. A fresh
 * install runs onCreate, which builds all eleven tables at version 6 in one pass. An older
 * database runs onUpgrade, which enters a chain of upgrade steps at the step matching its old
 * version. Each step calls the next before finishing, so a database at version 3 runs steps 3, 4
 * and 5 in that order.
 */
package app.exchanger.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ExchangeDbHelper extends SQLiteOpenHelper {

    // database name and version
    public static final int VERSION = 6;
    public static final String DATABASE_NAME = "exchanger.db";

    /**
     * ExchangeDao passes DATABASE_NAME and VERSION; comparing VERSION with the stored version
     * decides whether onCreate or onUpgrade runs.
     */
    public ExchangeDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Each step calls the next one inside its still-open transaction, then marks its own changes
     * successful (a transaction marked successful takes no nested one). These nest, and when the
     * outermost endTransaction runs, the whole chain from 1 to 5 commits or rolls back as a unit.
     */
    private SQLiteDatabase applyUpgradeStep1(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL(ExchangeDao.createTopUpClassesTable);
            applyUpgradeStep2(db);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.w("error:", "onUpgrade failed");
        } finally {
            db.endTransaction();
        }
        return db;
    }

    /**
     * Adds the three offer tables; reached directly from a version 2 database or through step 1.
     */
    private SQLiteDatabase applyUpgradeStep2(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL(ExchangeDao.createOffersMtnSabaGeneralTable);
            db.execSQL(ExchangeDao.createOffersMtnSabaTable);
            db.execSQL(ExchangeDao.createOffersYmTable);
            applyUpgradeStep3(db);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.w("error:", "onUpgrade failed");
        } finally {
            db.endTransaction();
        }
        return db;
    }

    /**
     * Entered directly for a version 3 database, or nested inside step 2, where the YM table was
     * just created.
     */
    private SQLiteDatabase applyUpgradeStep3(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            // Re-creates the YM offers table with its text OfferId; it exists already at version 3
            // and when step 2 ran before, so it is dropped first.
            db.execSQL("DROP TABLE IF EXISTS " + ExchangeDao.offersYmTable);
            db.execSQL(ExchangeDao.createOffersYmTable);
            applyUpgradeStep4(db);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.w("error:", "onUpgrade failed");
        } finally {

            db.endTransaction();

        }
        return db;
    }

    /**
     * ADD ProvinceId has no declared type, so the column has no type affinity, and every existing
     * region row gets NULL in it.
     */
    private SQLiteDatabase applyUpgradeStep4(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL(ExchangeDao.createProvincesTable);
            db.execSQL("ALTER TABLE " + ExchangeDao.regionsTable + " ADD ProvinceId ;");
            applyUpgradeStep5(db);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.w("error:", "onUpgrade failed");
        } finally {
            db.endTransaction();
        }
        return db;
    }

    /**
     * The last step: adds the branches table, and calls no further step.
     */
    private SQLiteDatabase applyUpgradeStep5(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL(ExchangeDao.createBranchesTable);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.w("error:", "onUpgrade failed");
        } finally {
            db.endTransaction();
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds the current schema directly, including Regions' ProvinceId and Branches, so no
        // upgrade step runs on a fresh install.
        db.execSQL(ExchangeDao.createTargetsTable);
        db.execSQL(ExchangeDao.createRegionsTable);
        db.execSQL(ExchangeDao.createPurposesTable);
        db.execSQL(ExchangeDao.createCurrenciesTable);
        db.execSQL(ExchangeDao.createBranchesTable);
        db.execSQL(ExchangeDao.createTopUpTable);
        db.execSQL(ExchangeDao.createOffersMtnSabaTable);
        db.execSQL(ExchangeDao.createOffersMtnSabaGeneralTable);
        db.execSQL(ExchangeDao.createOffersYmTable);
        db.execSQL(ExchangeDao.createTopUpClassesTable);
        db.execSQL(ExchangeDao.createProvincesTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            // Only one branch can match, since oldVersion has a single value; the nested calls
            // inside the steps bring the database up to the newest version. For example,
            // oldVersion 4 runs step 4, which runs step 5.
            if (oldVersion == 1) {
                applyUpgradeStep1(db);
            }
            if (oldVersion == 2) {
                applyUpgradeStep2(db);
            }
            if (oldVersion == 3) {
                applyUpgradeStep3(db);
            }
            if (oldVersion == 4) {
                applyUpgradeStep4(db);
            }
            if (oldVersion == 5) {
                applyUpgradeStep5(db);
            }
        }
    }
}
