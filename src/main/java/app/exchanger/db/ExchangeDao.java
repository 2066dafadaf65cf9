/*
 * Keeps local lists of targets, regions, provinces, purposes, currencies, branches, top-ups,
 * top-up classes and offers in SQLite, and turns names into ids or lists of names for callers. The
 * constructor only builds the helper. open() must be called before any other method, because every
 * query uses the database field that open() sets. For most tables, the insert methods first look
 * the name up and insert only when no row has it, so the name acts as the key. The offersMtnSaba
 * and topUpClasses inserts skip that check. The clear methods empty a whole table, and some detail
 * lists are found by first resolving a general name to its id.
 */
package app.exchanger.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selbeto.EXC.Entities.TwoValues;

import java.util.ArrayList;

public class ExchangeDao {

	/**
	 * Null until open() runs, so calling any query or insert before open() fails on this field.
	 */
	public SQLiteDatabase database;
	/**
	 * Built in the constructor with ExchangeDbHelper's name and version; getWritableDatabase on it
	 * is what creates or upgrades the schema.
	 */
	private final ExchangeDbHelper openHelper;


	/**
	 * These table names feed both the create statements below and every query here;
	 * ExchangeDbHelper also uses regionsTable and offersYmTable directly in its upgrade SQL.
	 */
	public static String targetsTable = "tblTargets";
	public static String regionsTable = "tblRegions";
	public static String purposesTable = "tblPurposes";
	public static String currenciesTable = "tblCurrencies";
	public static String branchesTable = "tblBranches_TABLE";
	public static String topUpTable = "tblTopUp";
	public static String provincesTable = "tblProvinces";
	public static String offersMtnSabaGeneralTable = "tblOffersMTN_SABA_GENERAL";
	public static String topUpClassesTable = "tblTopUpClasses";
	public static String offersMtnSabaTable = "tblOffersMTN_SABA";
	public static String offersYmTable = "tblOffersYM";

	// tbltargets

	private static final String KEY_targetid = "TargetId";
	private static final String KEY_targetName = "TargetName";
	private static final String KEY_targetType = "TheClass";
	/**
	 * Links each target to a region; getTargetNamesByRegion filters on this column.
	 */
	private static final String KEY_targetRegionId = "RegionId";

	/**
	 * Every table has its own autoincrement _id besides the id column passed in. No id or name
	 * column carries a unique constraint, so uniqueness by name holds only through the insert
	 * methods' prior lookup.
	 */
	static final String createTargetsTable = " create table "
			+ targetsTable
			+ " ( "
			+ "_id integer primary key autoincrement,"
			+ KEY_targetid
			+ "  integer,"
			+ KEY_targetName
			+ " Text,"
			+ KEY_targetRegionId
			+ " integer,"
			+ KEY_targetType
			+ " Text" + "); ";

	// Region
	private static final String KEY_RegionId = "RegionId";
	private static final String KEY_RegionName = "RegionName";
	/**
	 * Rows created by upgrade step 4 from an older database get this column added later, so their
	 * existing regions start with a NULL ProvinceId.
	 */
	private static final String KEY_RegionProvinceId = "ProvinceId";

	static final String createRegionsTable = " create table "
			+ regionsTable
			+ " ( "
			+ "_id integer primary key autoincrement," + KEY_RegionId
			+ "  integer," + KEY_RegionName + " Text," + KEY_RegionProvinceId+ " integer" +"); ";

	// Province
	private static final String KEY_Provinceid = "ProvinceId";
	private static final String KEY_ProvinceName = "ProvinceName";

	static final String createProvincesTable = " create table "
			+ provincesTable
			+ " ( "
			+ "_id integer primary key autoincrement," + KEY_Provinceid
			+ "  integer," + KEY_ProvinceName + " Text" + ")";

	// tblPurposes
	private static final String KEY_PurposeId = "PurposeId";
	private static final String KEY_PurposeName = "PurposeName";

	static final String createPurposesTable = " create table "
			+ purposesTable
			+ " ( "
			+ "_id integer primary key autoincrement," + KEY_PurposeId
			+ "  integer," + KEY_PurposeName + " Text" + "); ";

	// tblCurrencies
	private static final String KEY_CurrencyId = "CurrencyId";
	private static final String KEY_CurrencyName = "CurrencyName";

	static final String createCurrenciesTable = " create table "
			+ currenciesTable
			+ " ( "
			+ "_id integer primary key autoincrement," + KEY_CurrencyId
			+ "  integer," + KEY_CurrencyName + " Text" + "); ";

	// tblBranches
	private static final String KEY_BranchId = "BranchId";
	private static final String KEY_BranchName = "BranchName";

	static final String createBranchesTable = " create table "
			+ branchesTable
			+ " ( "
			+ "_id integer primary key autoincrement," + KEY_BranchId
			+ "  integer," + KEY_BranchName + " Text" + "); ";

	// tblTopUps
	private static final String KEY_TopUpId = "TopUpId";
	private static final String KEY_TopUpName = "TopUpName";

	static final String createTopUpTable = "create table " + topUpTable
			+ " ( " + "_id integer primary key autoincrement, " + KEY_TopUpId
			+ " " + " integer," + KEY_TopUpName + " Text" + "); ";

	// tblOffersMtnSabaGeneral
	private static final String KEY_OfferId = "OfferId";
	/**
	 * OfferId and OfferName are shared by all three offer tables; the YM table declares OfferId as
	 * Text while the other two declare it integer.
	 */
	private static final String KEY_OfferName = "OfferName";

	static final String createOffersMtnSabaGeneralTable = "create table " + offersMtnSabaGeneralTable
			+ " ( " + "_id integer primary key autoincrement, " + KEY_OfferId
			+ " " + " integer," + KEY_OfferName + " Text" + "); ";

	// tblTopUpClasses
	private static final String KEY_ClassId = "ClassId";
	private static final String KEY_ClassName = "ClassName";
	/**
	 * A class's ServiceId holds the TopUpId of its top-up, which is how getTopUpClasses finds the
	 * classes of one top-up.
	 */
	private static final String KEY_ClassServiceId = "ServiceId";
	private static final String KEY_ClassDescription = "Description";

	static final String createTopUpClassesTable = "create table " + topUpClassesTable
			+ " ( " + "_id integer primary key autoincrement, " + KEY_ClassId
			+ " " + " integer," + KEY_ClassName + " Text, "
			+ KEY_ClassServiceId + " integer, " + KEY_ClassDescription + " Text"
			+ "); ";

	// tblOffersMtnSaba
	private static final String KEY_OfferServiceId = "ServiceId";
	/**
	 * In the detailed offers table, ServiceId holds the OfferId of a general offer, the value
	 * getOffersMtnSaba matches on.
	 */
	private static final String KEY_OfferDescription = "Description";

	static final String createOffersMtnSabaTable = "create table " + offersMtnSabaTable
			+ " ( " + "_id integer primary key autoincrement, " + KEY_OfferId
			+ " " + " integer," + KEY_OfferName + " Text, "
			+ KEY_OfferServiceId + " integer, " + KEY_OfferDescription + " Text"
			+ "); ";

	// tblOffersYm
	static final String createOffersYmTable = "create table " + offersYmTable
			+ " ( " + "_id integer primary key autoincrement, " + KEY_OfferId
			+ " " + " Text," + KEY_OfferName + " Text" + "); ";

	/**
	 * Creating the DAO opens nothing; the database file is only opened or created when open()
	 * calls getWritableDatabase.
	 */
	public ExchangeDao(Context c) {
		openHelper = new ExchangeDbHelper(c,
				ExchangeDbHelper.DATABASE_NAME, null,
				ExchangeDbHelper.VERSION);
	}

	/**
	 * The id is concatenated as an int, so region 4 gives "RegionId=4". On an empty result,
	 * moveToFirst leaves the cursor after the last row, the loop never runs and an empty list is
	 * returned.
	 */
	public ArrayList<String> getTargetNamesByRegion(int id) {
		String q = "select * from " + targetsTable + " Where "
				+ KEY_targetRegionId + "=" + id + " ";
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_targetName)));
			c.moveToNext();
		}
		c.close();
		return result;
	}

	/**
	 * Names come back sorted by TopUpName, not by id.
	 */
	public ArrayList<String> getTopUpNames() {
		String q = "select * from " + topUpTable + " order by " + KEY_TopUpName
				+ " ";
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_TopUpName)));
			c.moveToNext();
		}
		c.close();
		return result;
	}

	/**
	 * Resolves the top-up name to its id first. A name with no matching row gives getTopUpId's
	 * default of 0.
	 */
	public ArrayList<TwoValues> getTopUpClasses(String name) {

		int id = getTopUpId(name);
		// The id is quoted, so id 7 becomes ServiceId='7'. Because the column has integer
		// affinity, SQLite converts the text literal before comparing, and it still matches rows
		// storing 7.
		String q = "select * from " + topUpClassesTable + " where "
				+ KEY_ClassServiceId + "='" + id + "'  ";
		ArrayList<TwoValues> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			result.add(new TwoValues(c.getInt(c.getColumnIndex(KEY_ClassName)), c
					.getString(c.getColumnIndex(KEY_ClassDescription))));
			c.moveToNext();
		}
		c.close();
		return result;
	}

	/**
	 * If any row already has branchName, nothing changes, even when branchId differs. For example,
	 * insertBranch(3, "A") then insertBranch(4, "A") leaves only id 3 stored.
	 */
	public void insertBranch(long branchId, String branchName) {

		Cursor c;
		try {
			c = database.rawQuery("select * from " + branchesTable + " where "
					+ KEY_BranchName + "=?", new String[]{String.valueOf(branchName)});

		} catch (SQLException mSQLException) {
			c = null;
			Log.i("BranchName","Error " +mSQLException.getMessage());
			c.close();
		}

		// An insert happens only when the name lookup returned no rows.
		if (c.getCount() == 0) {
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_BranchId, branchId);
			cv.put(KEY_BranchName, branchName);
			database.insert(branchesTable, null, cv);

		}
		// The lookup cursor is closed whether or not a row was inserted.
		c.close();

	}

	/**
	 * Same name-keyed insert as insertBranch: an existing CurrencyName keeps its first CurrencyId.
	 */
	public void insertCurrency(long currencyId, String currencyName) {

		Cursor c;
		try {
			c = database.rawQuery("select * from " + currenciesTable
					+ " where " + KEY_CurrencyName + "=?",
					new String[]{String.valueOf(currencyName)});

		} catch (SQLException mSQLException) {
			c = null;
			Log.i("Currency","Error " +mSQLException.getMessage());
			c.close();
		}

		if (c.getCount() == 0) {
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_CurrencyId, currencyId);
			cv.put(KEY_CurrencyName, currencyName);
			database.insert(currenciesTable, null, cv);

		}
		c.close();

	}

	/**
	 * Name-keyed insert into the general offers table; an existing OfferName is left as it is.
	 */
	public void insertOfferMtnSabaGeneral(long offerId, String offerName) {

		Cursor c;
		try {
			c = database.rawQuery("select * from " + offersMtnSabaGeneralTable
					+ " where " + KEY_OfferName + "=?",
					new String[]{String.valueOf(offerName)});

		} catch (SQLException mSQLException) {
			c = null;
			c.close();
		}

		if (c.getCount() == 0) {
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_OfferId, offerId);
			cv.put(KEY_OfferName, offerName);
			database.insert(offersMtnSabaGeneralTable, null, cv);
		}
		c.close();

	}

	/**
	 * offerId is a String here because the YM table declares OfferId as Text.
	 */
	public void insertOfferYm(String offerId, String offerName) {

		Cursor c;
		try {
			c = database.rawQuery("select * from " + offersYmTable
					+ " where " + KEY_OfferName + "=?", new String[]{String.valueOf(offerName)});

		} catch (SQLException mSQLException) {
			c = null;
			c.close();
		}

		if (c.getCount() == 0) {
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_OfferId, offerId);
			cv.put(KEY_OfferName, offerName);
			database.insert(offersYmTable, null, cv);
		}
		c.close();

	}

	/**
	 * Name-keyed insert: a repeated ProvinceName keeps its first ProvinceId.
	 */
	public void insertProvince(long provinceId, String provinceName) {

		Cursor c;
		try {
			c = database.rawQuery(
					"select * from " + provincesTable + " where "
							+ KEY_ProvinceName + "=?",
					new String[]{String.valueOf(provinceName)});

		} catch (SQLException mSQLException) {
			c = null;
			c.close();
		}

		if (c.getCount() == 0) {
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_Provinceid, provinceId);
			cv.put(KEY_ProvinceName, provinceName);
			database.insert(provincesTable, null, cv);
		}
		c.close();
	}

	/**
	 * Name-keyed insert: a repeated PurposeName keeps its first PurposeId.
	 */
	public void insertPurpose(long purposeId, String purposeName) {

		Cursor c;
		try {
			c = database.rawQuery(
					"select * from " + purposesTable + " where "
							+ KEY_PurposeName + "=?", new String[]{String.valueOf(purposeName)});

		} catch (SQLException mSQLException) {
			Log.i("Region","Error " +mSQLException.getMessage());
			c = null;
			c.close();
		}

		if (c.getCount() == 0) {
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_PurposeId, purposeId);
			cv.put(KEY_PurposeName, purposeName);
			database.insert(purposesTable, null, cv);
		}
		c.close();
	}

	/**
	 * The lookup matches only the region name, so a same-named region under another province is
	 * not inserted.
	 */
	public void insertRegion(long regionId, String regionName, long provinceId) {

		Cursor c;
		try {
			c = database.rawQuery(
					"select * from " + regionsTable + " where " + KEY_RegionName
							+ "=?", new String[]{String.valueOf(regionName)});

		} catch (SQLException mSQLException) {
			c = null;
			c.close();
		}

		if (c.getCount() == 0) {
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_RegionId, regionId);
			cv.put(KEY_RegionProvinceId, provinceId);
			cv.put(KEY_RegionName, regionName);
			database.insert(regionsTable, null, cv);
		}
		c.close();
	}

	/**
	 * The lookup matches only the target name, so a repeated name in a different region is not
	 * inserted either.
	 */
	public void insertTarget(long targetId, String targetName, long regionId,
			String targetTheClass) {
		Cursor c;
		try {
			c = database.rawQuery("select * from " + targetsTable + " where "
					+ KEY_targetName + "=?", new String[]{String.valueOf(targetName)});

		} catch (SQLException mSQLException) {
			c = null;
			c.close();
		}

		if (c.getCount() == 0) {
			// Logged only when a new target row is about to be inserted.
			Log.i("target", "New Items");
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_targetid, targetId);
			cv.put(KEY_targetName, targetName);
			cv.put(KEY_targetRegionId, regionId);
			database.insert(targetsTable, null, cv);
		}

		c.close();

	}

	/**
	 * Name-keyed insert: a repeated TopUpName keeps its first TopUpId.
	 */
	public void insertTopUp(long topUpId, String topUpName) {
		Cursor c;
		try {
			c = database.rawQuery("select * from " + topUpTable + " where "
					+ KEY_TopUpName + "=?", new String[]{String.valueOf(topUpName)});

		} catch (SQLException mSQLException) {
			c = null;
			c.close();
		}

		if (c.getCount() == 0) {
			// insert
			ContentValues cv = new ContentValues();
			cv.put(KEY_TopUpId, topUpId);
			cv.put(KEY_TopUpName, topUpName);
			database.insert(topUpTable, null, cv);
		}
		c.close();

	}

	/**
	 * Unlike the name-keyed inserts, this has no prior lookup, so calling it twice with the same
	 * values stores two rows; clearOffersMtnSaba empties the table.
	 */
	public void insertOfferMtnSaba(long offerId, String offerName, long offerServiceId,
			String offerDescription) {

		ContentValues cv = new ContentValues();
		cv.put(KEY_OfferId, offerId);
		cv.put(KEY_OfferName, offerName);
		cv.put(KEY_OfferServiceId, offerServiceId);
		cv.put(KEY_OfferDescription, offerDescription);
		database.insert(offersMtnSabaTable, null, cv);

	}
	/**
	 * Also inserts without a lookup, so repeats add rows. serviceClassId is stored as ServiceId,
	 * the TopUpId that getTopUpClasses later matches.
	 */
	public void insertTopUpClass(long classId, String className, long serviceClassId,
			String classDescription) {

		ContentValues cv = new ContentValues();
		cv.put(KEY_ClassId, classId);
		cv.put(KEY_ClassName, className);
		cv.put(KEY_ClassServiceId, serviceClassId);
		cv.put(KEY_ClassDescription, classDescription);
		database.insert(topUpClassesTable, null, cv);

	}

	/**
	 * Returns this so a caller can write new ExchangeDao(context).open(). The first call on a
	 * device runs the helper's onCreate or onUpgrade.
	 */
	public ExchangeDao open() {
		database = openHelper.getWritableDatabase();
		return this;
	}

	/**
	 * A delete with a null where clause removes every row. Because _id is AUTOINCREMENT, new rows
	 * continue numbering after the deleted ones.
	 */
	public void clearBranches() {
		database.delete(branchesTable, null, null);
	}

	public void clearCurrencies() {
		database.delete(currenciesTable, null, null);
	}

	public void clearOffersMtnSaba() {
		database.delete(offersMtnSabaTable, null, null);
	}

	public void clearOffersMtnSabaGeneral() {
		database.delete(offersMtnSabaGeneralTable, null, null);
	}

	public void clearOffersYm() {
		database.delete(offersYmTable, null, null);
	}


	public void clearProvinces() {
		database.delete(provincesTable, null, null);
	}

	public void clearPurposes() {
		database.delete(purposesTable, null, null);
	}

	public void clearRegions() {
		database.delete(regionsTable, null, null);
	}

	public void clearTargets() {
		database.delete(targetsTable, null, null);
	}

	public void clearTopUp() {
		database.delete(topUpTable, null, null);
	}

	public void clearTopUpClasses() {
		database.delete(topUpClassesTable, null, null);
	}

	/**
	 * Defaults to 1, which an unknown name or an empty table returns.
	 */
	public int getBranchId(String Branchname) {
		// Only the first matching row is read, so if duplicates existed, the earliest one returned
		// by SQLite wins.
		int Id = 1;
		Log.d("SR_TEST", "getBranchId: name " + Branchname);

		Cursor c = database.rawQuery("select " + KEY_BranchId + " from "
				+ branchesTable + " where " + KEY_BranchName + "=? ",
				new String[]{String.valueOf(Branchname)});
		// A returned 1 cannot be told apart from a real branch whose id is 1.
		if (c != null) {
			if (c.moveToFirst())
				Id = c.getInt(c.getColumnIndex(KEY_BranchId));

			Log.d("SR_TEST", "getBranchId: " + Id);
			c.close();
		}
		return Id;

	}

	/**
	 * Ordered by BranchId, the id passed to insertBranch, not by the local _id.
	 */
	public ArrayList<String> getBranchNames() {
		String q = "select * from " + branchesTable + " order by "
				+ KEY_BranchId;
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();

		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_BranchName)));
			c.moveToNext();
		}
		c.close();
		return result;

	}

	public ArrayList<String> getCurrencyNames() {
		String q = "select * from " + currenciesTable + " order by "
				+ KEY_CurrencyId;
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();

		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_CurrencyName)));
			c.moveToNext();
		}
		c.close();
		return result;

	}

	/**
	 * Like getBranchId, this returns 1 both for a missing name and for a currency whose id is 1.
	 */
	public int getCurrencyId(String Currencyname) {
		int Id = 1;
		Cursor c = database.rawQuery("select " + KEY_CurrencyId + " from "
				+ currenciesTable + " where " + KEY_CurrencyName + "=? ",
				new String[]{String.valueOf(Currencyname)});
		if (c != null) {
			if (c.moveToFirst())
				Id = c.getInt(c.getColumnIndex(KEY_CurrencyId));
			c.close();
		}
		return Id;

	}

	/**
	 * The general offer name is mapped to its OfferId, which is then matched against the ServiceId
	 * of detailed offers. An unknown name gives the id 0, as in getTopUpClasses.
	 */
	public ArrayList<TwoValues> getOffersMtnSaba(String name) {
		int id = getOfferMtnSabaGeneralId(name);
		String q = "select * from " + offersMtnSabaTable + " where "
				+ KEY_OfferServiceId + "='" + id + "'  ";
		ArrayList<TwoValues> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			result.add(new TwoValues(c.getInt(c.getColumnIndex(KEY_OfferId)), c
					.getString(c.getColumnIndex(KEY_OfferName))));
			c.moveToNext();
		}
		c.close();
		return result;
	}

	/**
	 * No order by clause, so the names come back in whatever order SQLite returns the rows.
	 */
	public ArrayList<String> getOfferMtnSabaGeneralNames() {
		String q = "select * from " + offersMtnSabaGeneralTable;
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();

		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_OfferName)));
			c.moveToNext();
		}
		c.close();
		return result;

	}

	/**
	 * Returns 1 when no province has this name, the same default as the branch, currency and
	 * region lookups.
	 */
	public int getProvinceId(String ProvinceName) {

		int Id = 1;
		Cursor c = database.rawQuery("select " + KEY_Provinceid + " from "
				+ ExchangeDao.provincesTable + " where " + KEY_ProvinceName + "=? ",
				new String[]{String.valueOf(ProvinceName)});
		if (c != null) {
			if (c.moveToFirst())
				Id = c.getInt(c.getColumnIndex(KEY_Provinceid));
			c.close();
		}
		return Id;

	}

	/**
	 * Ordered by ProvinceId, so the list follows the ids given to insertProvince.
	 */
	public ArrayList<String> getProvinceNames() {

		String q = "select * from " + provincesTable + " order by "
				+ KEY_Provinceid + " ";
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();

		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_ProvinceName)));
			c.moveToNext();
		}
		c.close();
		return result;

	}

	public ArrayList<String> getPurposeNames() {

		String q = "select * from " + purposesTable + " order by "
				+ KEY_PurposeId;
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();

		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_PurposeName)));
			c.moveToNext();
		}
		c.close();
		return result;
	}

	/**
	 * Returns 1 when no region has this name.
	 */
	public int getRegionId(String RegionName) {
		int Id = 1;
		Cursor c = database.rawQuery("select " + KEY_RegionId + " from "
				+ regionsTable + " where " + KEY_RegionName + "=? ",
				new String[]{String.valueOf(RegionName)});
		if (c != null) {
			if (c.moveToFirst())
				Id = c.getInt(c.getColumnIndex(KEY_RegionId));
			c.close();
		}
		return Id;
	}

	/**
	 * Lists every region regardless of province, ordered by RegionId.
	 */
	public ArrayList<String> getRegionNames() {
		String q = "select * from " + regionsTable + " order by "
				+ KEY_RegionId + " ";
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();

		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_RegionName)));
			c.moveToNext();
		}
		c.close();
		return result;
	}

	/**
	 * Regions whose ProvinceId is NULL never match any id here.
	 */
	public ArrayList<String> getRegionNamesByProvince(int id) {
		String q = "select * from " + regionsTable + " Where "
				+ KEY_RegionProvinceId + "=" + id + " ";
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_RegionName)));
			c.moveToNext();
		}
		c.close();
		return result;
	}

	/**
	 * Unlike the Branch, Currency, Province and Region lookups, which default to 1, this one
	 * defaults to 0. The default is returned when no row matches.
	 */
	public int getOfferMtnSabaGeneralId(String OfferName) {
		int id = 0;
		Cursor c = database.rawQuery("select " + KEY_OfferId + " from "
				+ offersMtnSabaGeneralTable + " where " + KEY_OfferName
				+ "=? ", new String[]{String.valueOf(OfferName)});
		if (c != null) {
			if (c.moveToFirst())
				id = c.getInt(c.getColumnIndex(KEY_OfferId));
			c.close();
		}
		return id;

	}

	/**
	 * Defaults to 0, as getOfferMtnSabaGeneralId does; getTopUpClasses then searches for ServiceId
	 * 0.
	 */
	public int getTopUpId(String TopUpName) {
		int id = 0;
		Cursor c = database.rawQuery("select " + KEY_TopUpId + " from "
				+ topUpTable + " where " + KEY_TopUpName + "=? ",
				new String[]{String.valueOf(TopUpName)});
		if (c != null) {
			if (c.moveToFirst())
				id = c.getInt(c.getColumnIndex(KEY_TopUpId));
			c.close();
		}
		return id;

	}

	/**
	 * Returns every target name, without ordering or region filter.
	 */
	public ArrayList<String> getTargetNames() {
		String q = "select * from " + targetsTable + "  ";
		ArrayList<String> result = new ArrayList<>();
		Cursor c = database.rawQuery(q, null);
		c.moveToFirst();

		while (!c.isAfterLast()) {
			result.add(c.getString(c.getColumnIndex(KEY_targetName)));
			c.moveToNext();

		}
		c.close();
		return result;

	}

}
