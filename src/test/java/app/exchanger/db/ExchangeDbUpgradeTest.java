/*
 * Checks that opening the database upgrades each older schema to the current one. For each version
 * from 1 to 5, the test deletes the database file, recreates the tables that version had and
 * stamps its version number. It then opens ExchangeDao, which upgrades the file, and checks the
 * table count, a province lookup on regions and the final version of 6.
 */
package app.exchanger.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExchangeDbUpgradeTest {

    /** The tables as they stood at `version`, before the steps that followed it. */
    private static List<String> schemaOf(int version) {
        // Counted: versions 1 to 4 use the older regions table, version 2 adds one table, versions
        // 3 and 4 add three more, and version 5 adds provinces. That gives 5, 6, 9, 9 and 10
        // tables.
        List<String> tables = new ArrayList<>();
        tables.add(ExchangeDao.createTargetsTable);
        // Before version 5, regions has only RegionId and RegionName.
        tables.add(version >= 5 ? ExchangeDao.createRegionsTable
                : "create table tblRegions (_id integer primary key autoincrement, RegionId integer, RegionName Text)");
        tables.add(ExchangeDao.createPurposesTable);
        tables.add(ExchangeDao.createCurrenciesTable);
        tables.add(ExchangeDao.createTopUpTable);
        if (version >= 2) {
            tables.add(ExchangeDao.createTopUpClassesTable);
        }
        if (version >= 3) {
            tables.add(ExchangeDao.createOffersMtnSabaGeneralTable);
            tables.add(ExchangeDao.createOffersMtnSabaTable);
            tables.add(ExchangeDao.createOffersYmTable);
        }
        if (version >= 5) {
            tables.add(ExchangeDao.createProvincesTable);
        }
        return tables;
    }

    @Test
    public void everyOlderVersionUpgradesToTheFullSchema() {
        for (int version = 1; version <= 5; version++) {
            File file = RuntimeEnvironment.getApplication().getDatabasePath(ExchangeDbHelper.DATABASE_NAME);
            file.getParentFile().mkdirs();
            // Deleting first keeps the previous iteration's upgraded file from hiding a missing
            // upgrade step.
            SQLiteDatabase.deleteDatabase(file);
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
            for (String create : schemaOf(version)) {
                old.execSQL(create);
            }
            // The stored version decides which upgrade steps run when the DAO opens the file.
            old.setVersion(version);
            old.close();

            ExchangeDao dao = new ExchangeDao(RuntimeEnvironment.getApplication()).open();
            Cursor tables = dao.database.rawQuery(
                    "select count(*) from sqlite_master where type='table' and name like 'tbl%'", null);
            tables.moveToFirst();
            // Eleven tbl-prefixed tables are expected whatever the starting version, so the
            // upgrade must add every table the old file lacked.
            assertEquals("tables after upgrading version " + version, 11, tables.getInt(0));
            tables.close();
            // One region is inserted for province 3 and exactly one name is expected back for that
            // province. This holds only if the upgraded regions table can be filtered by province.
            dao.insertRegion(5, "تعز", 3);
            assertEquals("version " + version, 1, dao.getRegionNamesByProvince(3).size());
            assertEquals(6, dao.database.getVersion());
            // Closing here releases the file so the next iteration can delete it.
            dao.database.close();
        }
    }
}
