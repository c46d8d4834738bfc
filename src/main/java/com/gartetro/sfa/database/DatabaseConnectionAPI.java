/*
 * Copies a prebuilt SQLite file from the app's assets to a directory the caller chooses, then
 * opens that file and brings its schema up to date before any reads or writes. On a fresh install
 * the copy happens in prepareDatabase, and only when no file exists at the target path.
 * openDataBase then opens the file. When the file's stored user version is below DB_VERSION, it
 * runs one transaction of idempotent CREATE TABLE IF NOT EXISTS and guarded ALTER TABLE steps,
 * then stamps the new version. The read, insert, update, delete and clearDatabase methods all work
 * through one static handle shared by every instance, and open it lazily if it is still null.
 * Query results come back as DataHolder rows that pair column names with string values.
 */
package com.gartetro.sfa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Extends SQLiteOpenHelper, but the methods here never ask the helper for a database; each one
 * opens pathToSaveDBFile directly. Implementing Constants is how DB_VERSION reaches this class
 * unqualified.
 */
public class DatabaseConnectionAPI extends SQLiteOpenHelper implements Constants {

	private static final String TAG = "DatabaseHelper";
	/**
	 * Used only to open the bundled asset in copyDataBase.
	 */
	private final Context myContext;
	/**
	 * Static, so every instance reads and writes through the same handle, and openDataBase on any
	 * instance closes and replaces it for all of them. It stays null until openDataBase or one of
	 * the lazy-open checks in the data methods assigns it.
	 */
	private static SQLiteDatabase db;
	/**
	 * Full file path built in the constructor; every existence check, copy, open and delete goes
	 * through it.
	 */
	private String pathToSaveDBFile;
	/**
	 * Used only to clear the session after a schema upgrade has committed.
	 */
	private Utils utils;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to access to the application assets and resources.
	 * 
	 * @param context
	 * @param path directory in which the database file is kept
	 */
	public DatabaseConnectionAPI(Context context, String path) {
		// The name and version given to the helper matter only if getReadableDatabase or
		// getWritableDatabase is called, and nothing here calls them. The file actually used is
		// the one at pathToSaveDBFile.
		super(context, "SFA_db.db", null, DB_VERSION);
		this.myContext = context;
		// The file name is appended to the caller's directory, so a path of "/x/db" gives
		// "/x/db/SFA_db.db". The directory is not created here, so it must already exist for
		// copyDataBase to write into it.
		StringBuffer sbPath = new StringBuffer(path);
		sbPath.append("/");
		sbPath.append("SFA_db.db");
		this.pathToSaveDBFile = sbPath.toString();
		utils = new Utils();
	}

	/**
	 * Must run before openDataBase on a fresh install, because openDataBase opens the file without
	 * a create flag and fails when the file is absent. A file already at the path is kept as it
	 * is, so stored rows survive restarts, and any schema changes are left to openDataBase.
	 */
	public void prepareDatabase() throws IOException {

		boolean dbExist = checkDataBase();
		if (dbExist) {
			Log.d(TAG, "Database exists.");
		} else {
			try {
				// FileOutputStream creates the target file before the asset is read, so a failed
				// copy can leave an empty or partly written file behind. Deleting it stops
				// checkDataBase from treating that remnant as a usable database on the next
				// launch.
				copyDataBase();
			} catch (IOException e) {
				// The IOException is logged and not rethrown, so this method returns normally
				// after a failed copy, and a following openDataBase finds no file.
				Log.e(TAG, e.getMessage());
				deleteDb();
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		// Only the presence of a file at the path is tested; its size, contents and version are
		// not examined, so any existing file prevents the copy.
		File dbFile = null;
		boolean checkDb = false;
		try {
			dbFile = new File(pathToSaveDBFile);
			checkDb = dbFile.exists();
		} catch (SQLiteException e) {
			Log.d(TAG, e.getMessage());
		}
		return checkDb;
	}

	/**
	 * Copies your database from your local assets folder to the just created empty database in the system folder.
	 * */
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		OutputStream os = new FileOutputStream(pathToSaveDBFile);
		// The line above has already created or truncated the output file, so if the asset cannot
		// be opened, an empty file is left for prepareDatabase to delete.
		InputStream dbInputStream = myContext.getAssets().open("SFA_db.db");
		// Transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop. Each pass writes only the bytes
		// actually read, so a 1524-byte asset is written as one full 1024-byte pass and then a
		// 500-byte pass, with no stale buffer bytes.
		while ((length = dbInputStream.read(buffer)) > 0) {
			os.write(buffer, 0, length);
		}

		// Close the streams
		dbInputStream.close();
		os.flush();
		os.close();
	}

	/**
	 * Removes the file at pathToSaveDBFile if there is one; a missing file is a no-op. It is
	 * called only from prepareDatabase after a failed copy.
	 */
	private void deleteDb() {
		File f = new File(pathToSaveDBFile);
		if (f.exists()) {
			f.delete();
			Log.d(TAG, "Database deleted.");
		}
	}

	/**
	 * SQLiteOpenHelper calls this only when it creates its own database through
	 * getReadableDatabase or getWritableDatabase, and the methods here use neither.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// tables are not created here; the schema comes from the bundled asset and openDataBase()
		Log.d(TAG, "onCreate");
	}

	/**
	 * Open the database, so we can query it, and bring its schema up to the current version
	 * @throws SQLException
	 */
	public void openDataBase() throws SQLException {
		// Any handle left open, by this instance or another, is closed first so that the open
		// below becomes the single shared handle. A failure while closing is printed and ignored,
		// so the reopen still goes ahead.
		try {
			if ((db != null) && db.isOpen()) {
				db.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// OPEN_READWRITE without CREATE_IF_NECESSARY makes this throw when the file does not
		// exist, so prepareDatabase must already have put it in place.
		db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);

		// version
		if (DB_VERSION > db.getVersion()) {
			// getVersion reads the file's user_version, and the block runs only while that value
			// is below DB_VERSION. For example, a file stamped 5 with DB_VERSION at 6 runs the
			// block once and is stamped 6, and later opens skip it. A file at or above DB_VERSION
			// is left untouched. The log tag here is a literal string, not the constant's value.
			Logg.e("DB_VERSION == 18", "db.getVersion() == " + db.getVersion());
			// Every step below shares one transaction. If any statement throws, endTransaction
			// rolls all of them back, the version stamp included, and the exception leaves this
			// method, so the next open retries from the start. The block runs for any older stored
			// version, so each step must stay harmless on a file that already has its change. That
			// is why tables use IF NOT EXISTS and columns are added only after isColumnExists
			// reports them missing.
			db.beginTransaction();
			try {

			// FavouriteReports
			db.execSQL("CREATE TABLE IF NOT EXISTS FavouriteReports (Id TEXT, Name TEXT, UserId TEXT)");

			// add new columns to empty Tables
			if (!isColumnExists("OrderTrans", "UnitName")) {
				// OrderTrans is never created in this block, so it has to exist in the file
				// already. For a missing table, isColumnExists returns false and this ALTER
				// throws, which rolls back the whole upgrade.
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN UnitName TEXT");
			}
			// The CalculatedOn columns for tax slots 2 to 6 follow the same rule. Each check
			// queries the live table again, so a file holding only some of these columns gets just
			// the rest.
			if (!isColumnExists("OrderTrans", "Tax1CalculatedOn")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax1CalculatedOn TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax2CalculatedOn")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax2CalculatedOn TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax3CalculatedOn")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax3CalculatedOn TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax4CalculatedOn")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax4CalculatedOn TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax5CalculatedOn")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax5CalculatedOn TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax6CalculatedOn")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax6CalculatedOn TEXT");
			}

			// The rounding-code columns use the same guard-then-add rule. SQLite's ADD COLUMN
			// without a default gives every existing row NULL in the new column.
			if (!isColumnExists("OrderTrans", "Tax1RoundingCode")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax1RoundingCode TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax2RoundingCode")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax2RoundingCode TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax3RoundingCode")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax3RoundingCode TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax4RoundingCode")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax4RoundingCode TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax5RoundingCode")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax5RoundingCode TEXT");
			}
			if (!isColumnExists("OrderTrans", "Tax6RoundingCode")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Tax6RoundingCode TEXT");
			}

			// GoodsIssue
			db.execSQL("CREATE TABLE IF NOT EXISTS GoodsIssueMaster (Id TEXT, GITypeId TEXT, GITypeName TEXT, DocDate TEXT, DepartmentId TEXT, DepartmentName TEXT, PlantId TEXT, PlantName TEXT, ReferenceNo TEXT, CustomerId TEXT, CustomerName TEXT, VendorId TEXT, VendorName TEXT, CostCenterId TEXT, CostCenterName TEXT, Remarks TEXT, CreatedById TEXT, CreatedByName TEXT, CreatedDateTime TEXT)");

			// GoodsIssueTrans
			db.execSQL("CREATE TABLE IF NOT EXISTS GoodsIssueTrans (Id TEXT, MasterId TEXT, SRNo TEXT, ItemCode TEXT, ItemId TEXT, ItemName TEXT, ItemImage TEXT, ItemQTY TEXT, ItemUnitId TEXT, ItemUnitName TEXT, ItemStoreId TEXT, ItemStoreName TEXT, RequireBatch INTEGER, RequireSerial INTEGER, ItemRate REAL, ItemAmount REAL, ItemDescription TEXT)");

			// GIBatchSerial
			db.execSQL("CREATE TABLE IF NOT EXISTS GIBatchSerial (Id TEX, GITransId TEXT, LineItemNo TEXT, ItemId TEXT, BatchNo TEXT, MfgDate TEXT, ExpDate TEXT, SerialNo TEXT, Warranty TEXT, ExtWarranty TEXT, MRP REAL,Qty REAL, Remarks TEXT)");

			// The GIBatchSerial CREATE just above has no Closing column, so this ALTER always adds
			// it to a freshly created table. SIBatchSerial already lists Closing in its own
			// CREATE.
			if (!isColumnExists("GIBatchSerial", "Closing")) {
				db.execSQL("ALTER TABLE GIBatchSerial ADD COLUMN Closing TEXT");
			}
			// Invoice
			// --------------------------------------------------------------------------------------
			// SalesInvoiceMaster
			db.execSQL("CREATE TABLE IF NOT EXISTS SalesInvoiceMaster (Id TEXT, CreatedById TEXT, CreatedByName TEXT, CreatedDateTime TEXT)");

			// SalesInvoiceTrans
			db.execSQL("CREATE TABLE IF NOT EXISTS SalesInvoiceTrans (Id TEXT, MasterId TEXT, SRNo TEXT, ItemCode TEXT, ItemId TEXT, ItemName TEXT, ItemImage TEXT, ItemQTY TEXT, ItemUnitId TEXT, ItemUnitName TEXT, RequireBatch INTEGER, RequireSerial INTEGER, ItemRate REAL, ItemAmount REAL, ItemDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT, Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2CalculatedOn TEXT, Tax2Name TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5CalculatedOn TEXT, Tax5Name TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL, AmountBeforeDefaultDiscount REAL, DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL, AmountAfterDefaultDiscount REAL, AmountBeforeDiscount1 REAL, Discount1Percetage REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Percetage REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL, Discount3Percetage REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Percetage REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL, Discount5Percetage REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL)");

			// SIBatchSerial
			db.execSQL("CREATE TABLE IF NOT EXISTS SIBatchSerial (Id TEX, SITransId TEXT, LineItemNo TEXT, ItemId TEXT, Closing TEXT, BatchNo TEXT, MfgDate TEXT, ExpDate TEXT, SerialNo TEXT, Warranty TEXT, ExtWarranty TEXT, MRP REAL,Qty REAL, Remarks TEXT)");

			// The SalesInvoiceTrans CREATE above has no rounding-code, per-discount quantity or
			// scheme columns. On a new table this run of ALTERs adds them all; on an older table
			// it adds only those still missing. They are appended after the CREATE's columns, in
			// the order of these checks.
			if (!isColumnExists("SalesInvoiceTrans", "Tax1RoundingCode")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Tax1RoundingCode TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Tax2RoundingCode")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Tax2RoundingCode TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Tax3RoundingCode")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Tax3RoundingCode TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Tax4RoundingCode")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Tax4RoundingCode TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Tax5RoundingCode")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Tax5RoundingCode TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Tax6RoundingCode")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Tax6RoundingCode TEXT");
			}

			// Declared TEXT here, while SchemeItemTrans and CreditNoteTrans declare the same names
			// REAL. Under TEXT affinity, numbers written to these columns are stored as text, and
			// read returns strings from either kind of column.
			if (!isColumnExists("SalesInvoiceTrans", "Discount1Qty")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Discount1Qty TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Discount2Qty")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Discount2Qty TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Discount3Qty")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Discount3Qty TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Discount4Qty")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Discount4Qty TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "Discount5Qty")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN Discount5Qty TEXT");
			}

			// SalesInvoiceTrans
			if (!isColumnExists("SalesInvoiceTrans", "isSchemeApplied")) {
				// These match the three scheme columns added to OrderTrans further down and listed
				// at the end of the SchemeItemTrans CREATE.
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN isSchemeApplied TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "SchemeType")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN SchemeType TEXT");
			}
			if (!isColumnExists("SalesInvoiceTrans", "SchemeItemId")) {
				db.execSQL("ALTER TABLE SalesInvoiceTrans ADD COLUMN SchemeItemId TEXT");
			}

			// SchemeItemTrans
			db.execSQL("CREATE TABLE IF NOT EXISTS SchemeItemTrans (InvoiceId TEXT,\nId TEXT,\nMasterId TEXT,\nSRNo TEXT,\nItemCode TEXT,\nItemId TEXT,\nItemName TEXT,\nItemImage TEXT,\nItemQTY TEXT,\nItemUnitId TEXT,\nItemUnitName TEXT,\nRequireBatch INTEGER,\nRequireSerial INTEGER,\nItemRate REAL,\nItemAmount REAL,\nItemDescription TEXT,\nTax1Id TEXT,\nTax1CalculatedOn TEXT,\nTax1Name TEXT,\nTax1Percentage REAL,\nTax1AssesableAmount REAL,\nTax1Amount REAL,\nTax2Id TEXT,\nTax2CalculatedOn TEXT,\nTax2Name TEXT,\nTax2Percentage REAL,\nTax2AssesableAmount REAL,\nTax2Amount REAL,\nTax3Id TEXT,\nTax3CalculatedOn TEXT,\nTax3Name TEXT,\nTax3Percentage REAL,\nTax3AssesableAmount REAL,\nTax3Amount REAL,\nTax4Id TEXT,\nTax4CalculatedOn TEXT,\nTax4Name TEXT,\nTax4Percentage REAL,\nTax4AssesableAmount REAL,\nTax4Amount REAL,\nTax5Id TEXT,\nTax5CalculatedOn TEXT,\nTax5Name TEXT,\nTax5Percentage REAL,\nTax5AssesableAmount REAL,\nTax5Amount REAL,\nTax6Id TEXT,\nTax6CalculatedOn TEXT,\nTax6Name TEXT,\nTax6Percentage REAL,\nTax6AssesableAmount REAL,\nTax6Amount REAL,\nRateAfterTax REAL,\nAmountAfterTax REAL,\nAmountBeforeDefaultDiscount REAL,\nDefaultDiscountPercetage REAL,\nDefaultDiscountAmount REAL,\nAmountAfterDefaultDiscount REAL,\nAmountBeforeDiscount1 REAL,\nDiscount1Percetage REAL,\nDiscount1Qty REAL,\nDiscount1Amount REAL,\nAmountAfterDiscount1 REAL,\nAmountBeforeDiscount2 REAL,\nDiscount2Percetage REAL,\nDiscount2Qty REAL,\nDiscount2Amount REAL,\nAmountAfterDiscount2 REAL,\nAmountBeforeDiscount3 REAL,\nDiscount3Percetage REAL,\nDiscount3Qty REAL,\nDiscount3Amount REAL,\nAmountAfterDiscount3 REAL,\nAmountBeforeDiscount4 REAL,\nDiscount4Percetage REAL,\nDiscount4Qty REAL,\nDiscount4Amount REAL,\nAmountAfterDiscount4 REAL,\nAmountBeforeDiscount5 REAL,\nDiscount5Percetage REAL,\nDiscount5Qty REAL,\nDiscount5Amount REAL,\nAmountAfterDiscount5 REAL,\nTax1RoundingCode TEXT,\nTax2RoundingCode TEXT,\nTax3RoundingCode TEXT,\nTax4RoundingCode TEXT,\nTax5RoundingCode TEXT,\nTax6RoundingCode TEXT,\nisSchemeApplied TEXT,\nSchemeType TEXT,\nSchemeItemId TEXT\n);");
			// Orders
			// -----------------------------------------------------------------------------------------
			if (!isColumnExists("OrderTrans", "AmountBeforeDiscount1")) {
				// OrderTrans gets five discount stages, each with before-amount, percentage,
				// quantity, amount and after-amount columns. They are added one at a time, so a
				// file that already has some of them receives only the others.
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountBeforeDiscount1 TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount1Percetage")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount1Percetage TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount1Qty")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount1Qty TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount1Amount")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount1Amount TEXT");
			}
			if (!isColumnExists("OrderTrans", "AmountAfterDiscount1")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountAfterDiscount1 TEXT");
			}

			if (!isColumnExists("OrderTrans", "AmountBeforeDiscount2")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountBeforeDiscount2 TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount2Percetage")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount2Percetage TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount2Qty")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount2Qty TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount2Amount")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount2Amount TEXT");
			}
			if (!isColumnExists("OrderTrans", "AmountAfterDiscount2")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountAfterDiscount2 TEXT");
			}

			if (!isColumnExists("OrderTrans", "AmountBeforeDiscount3")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountBeforeDiscount3 TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount3Percetage")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount3Percetage TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount3Qty")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount3Qty TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount3Amount")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount3Amount TEXT");
			}
			if (!isColumnExists("OrderTrans", "AmountAfterDiscount3")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountAfterDiscount3 TEXT");
			}

			if (!isColumnExists("OrderTrans", "AmountBeforeDiscount4")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountBeforeDiscount4 TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount4Percetage")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount4Percetage TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount4Qty")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount4Qty TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount4Amount")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount4Amount TEXT");
			}
			if (!isColumnExists("OrderTrans", "AmountAfterDiscount4")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountAfterDiscount4 TEXT");
			}

			if (!isColumnExists("OrderTrans", "AmountBeforeDiscount5")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountBeforeDiscount5 TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount5Percetage")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount5Percetage TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount5Qty")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount5Qty TEXT");
			}
			if (!isColumnExists("OrderTrans", "Discount5Amount")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN Discount5Amount TEXT");
			}
			if (!isColumnExists("OrderTrans", "AmountAfterDiscount5")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AmountAfterDiscount5 TEXT");
			}

			// OrderTrans
			if (!isColumnExists("OrderTrans", "isSchemeApplied")) {
				// These are guarded for the same reason as every OrderTrans change: the table
				// comes from the bundled file, not from this block.
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN isSchemeApplied TEXT");
			}
			if (!isColumnExists("OrderTrans", "SchemeType")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN SchemeType TEXT");
			}
			if (!isColumnExists("OrderTrans", "SchemeItemId")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN SchemeItemId TEXT");
			}

			// CampaignsMaster
			db.execSQL("CREATE TABLE IF NOT EXISTS CRMCampaignMaster( Id TEXT, \nCampaignNo TEXT, Name TEXT, Status TEXT, Description TEXT, CampaignTypeId TEXT, \nCampaignTypeName TEXT, StartDate TEXT, EndDate TEXT, AssignToId TEXT, \nAssignToName TEXT, AllocationBudget TEXT, ExpectedRevenue TEXT, OpenCount TEXT, \nGrandTotal TEXT, CampLeadCount TEXT, CloseWonCount TEXT, CloseLostCount TEXT, \nCampaignStatusId TEXT, CampaignStatusName TEXT, CampaignDateAndTime TEXT );");

			// CRMFollowUp
			db.execSQL("CREATE TABLE IF NOT EXISTS CRMFollowUp ( Id TEXT, Name TEXT )");

			// CRMLeadSource
			db.execSQL("CREATE TABLE IF NOT EXISTS CRMLeadSource ( Id TEXT, Name TEXT, Code TEXT )");

			// CRMLeadStage
			db.execSQL("CREATE TABLE IF NOT EXISTS CRMLeadStage ( Id TEXT, Name TEXT, \nBasicType TEXT, Confidence TEXT, TenantId TEXT, ColorCode TEXT, SortOrder TEXT )");

			// A CREATE TABLE IF NOT EXISTS leaves an existing table, with its rows and columns,
			// exactly as it is. Editing a column list here only affects devices that lack the
			// table, so a new column for an existing table needs its own guarded ALTER, like those
			// further down.
			db.execSQL("CREATE TABLE IF NOT EXISTS CRMLeadsStageType ( Code TEXT, Name TEXT, Identification TEXT)");

			// CRMRecieveBy and CRMUser below are created with the same column list.
			db.execSQL("CREATE TABLE IF NOT EXISTS CRMRecieveBy ( Id TEXT, Name TEXT, \nUserId TEXT, UserName TEXT, TenantUserId TEXT, IsAdmin TEXT, \nIsSalesman TEXT, IsCRMAdmin TEXT,IsActive TEXT )");

			// CRMUser
			db.execSQL("CREATE TABLE IF NOT EXISTS CRMUser ( Id TEXT, Name TEXT, \nUserId TEXT, UserName TEXT, TenantUserId TEXT, IsAdmin TEXT, \nIsSalesman TEXT, IsCRMAdmin TEXT,IsActive TEXT )");

			// The country, city and state lookups are created empty; nothing in this method puts
			// rows into them.
			db.execSQL("CREATE TABLE IF NOT EXISTS CountryMaster ( Id TEXT, Name TEXT )");

			db.execSQL("CREATE TABLE IF NOT EXISTS CityMaster ( Id TEXT, Name TEXT, StateId TEXT, StateName TEXT, CountryId TEXT, CountryName TEXT )");

			db.execSQL("CREATE TABLE IF NOT EXISTS StateMaster ( Id TEXT, Name TEXT, StateCode TEXT, CountryId TEXT )");

			db.execSQL("CREATE TABLE IF NOT EXISTS ItemMaster ( Id TEXT, Name TEXT, \nCode TEXT, Description UnitName, Remarks TEXT, HSNCode TEXT, BatchRequired TEXT, \nMaintainSerialNumber TEXT, ItemGroupId TEXT, ItemGroupName TEXT, ProductGroupId TEXT, \nProductGroupName TEXT, SDWithoutSO TEXT, Inactive TEXT, MRP TEXT, ItemClosingBal TEXT, \nItemImage TEXT, AvailableStock TEXT )");

			// As created here, CustomerMaster is keyed by AccountId rather than Id, which matters
			// for where clauses passed to update and delete.
			db.execSQL("CREATE TABLE IF NOT EXISTS CustomerMaster ( AccountId TEXT, Code TEXT, CustomerName TEXT, ParentGroup TEXT, ContactName TEXT, City TEXT, State TEXT, Mobile TEXT, Phone TEXT, Email TEXT, ClosingBalance TEXT, DefPriceListId TEXT, DefDiscountPer TEXT, SalesArea TEXT, SalesRegionId TEXT, SalesRegion TEXT, SalesTerritoriesId TEXT, SalesTerritory TEXT )");

			// ----------------------------CRM Tabel--------------------
			// -----------------------------------------------------------------------------------------

			db.execSQL("CREATE TABLE IF NOT EXISTS CRMService ( Id TEXT, Code TEXT, Name TEXT)");

			// The CRM service, project and campaign-type lookups share the same Id, Code, Name
			// shape.
			db.execSQL("CREATE TABLE IF NOT EXISTS CRMProjectMaster ( Id TEXT, Code TEXT, Name TEXT)");

			db.execSQL("CREATE TABLE IF NOT EXISTS CRMCampaignType ( Id TEXT, Code TEXT, Name TEXT)");

			// ContactMaster as created here already has BirthDate and AnniDate. The two guarded
			// ALTERs below fire only for a ContactMaster that existed before with the shorter
			// column list.
			db.execSQL("CREATE TABLE IF NOT EXISTS ContactMaster ( Id TEXT, Name TEXT, SRNo TEXT, TenantId TEXT, Address TEXT, Pin TEXT, CityId TEXT, CityName TEXT, StateId TEXT, StateName TEXT, CountryId TEXT, CountryName TEXT, Phone1 TEXT, Phone2 TEXT, Mobile1 TEXT, Mobile2 TEXT, Email TEXT, WebSite TEXT, Designation TEXT, Department TEXT, ObjectTypeCode TEXT, ObjectId TEXT, IsPrimary TEXT, BirthDate TEXT, AnniDate TEXT )");

			// add new columns to the existing ContactMaster table
			if (!isColumnExists("ContactMaster", "BirthDate")) {
				db.execSQL("ALTER TABLE ContactMaster ADD COLUMN BirthDate TEXT");
			}
			if (!isColumnExists("ContactMaster", "AnniDate")) {
				db.execSQL("ALTER TABLE ContactMaster ADD COLUMN AnniDate TEXT");
			}

			db.execSQL("CREATE TABLE IF NOT EXISTS CRMLeadStatus ( Id TEXT, Name TEXT)");

			// ----------------------------CreditNoteTrans Tabel--------------------
			// -----------------------------------------------------------------------------------------

			// CreditNoteMaster
			db.execSQL("CREATE TABLE IF NOT EXISTS CreditNoteMaster (Id TEXT, CreatedById TEXT, CreatedByName TEXT, CreatedDateTime TEXT)");

			// CreditNoteTrans
			db.execSQL("CREATE TABLE IF NOT EXISTS CreditNoteTrans (Id TEXT, MasterId TEXT, SRNo TEXT, ItemCode TEXT, ItemId TEXT, ItemName TEXT, ItemImage TEXT, ItemQTY TEXT, ItemUnitId TEXT, ItemUnitName TEXT, RequireBatch INTEGER, RequireSerial INTEGER, ItemRate REAL, ItemAmount REAL, ItemDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT, Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2CalculatedOn TEXT, Tax2Name TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5CalculatedOn TEXT, Tax5Name TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL, AmountBeforeDefaultDiscount REAL, DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL, AmountAfterDefaultDiscount REAL, AmountBeforeDiscount1 REAL, Discount1Percetage REAL, Discount1Qty REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Percetage REAL, Discount2Qty REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL, Discount3Percetage REAL, Discount3Qty REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Percetage REAL, Discount4Qty REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL, Discount5Percetage REAL, Discount5Qty REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT, isSchemeApplied TEXT, SchemeType TEXT, SchemeItemId TEXT)");

			// --------------------------------------------------------------------------------------
			// STARTING Service table
			// --------------------------------------------------------------------------------------

			// SalesInvoiceServiceTrans
			db.execSQL("CREATE TABLE IF NOT EXISTS SalesInvoiceServiceTrans ( Id TEXT, MasterId TEXT, SRNo TEXT, ServiceCode TEXT, ServiceId TEXT, ServiceName TEXT, ServiceQTY TEXT, ServiceUnitId TEXT, ServiceUnitName TEXT, ServiceRate REAL, ServiceAmount REAL, ServiceDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT, Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2CalculatedOn TEXT, Tax2Name TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5CalculatedOn TEXT, Tax5Name TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL, AmountBeforeDefaultDiscount REAL, DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL, AmountAfterDefaultDiscount REAL, AmountBeforeDiscount1 REAL, Discount1Qty REAL, Discount1Percetage REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Qty REAL, Discount2Percetage REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL, Discount3Qty REAL, Discount3Percetage REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Qty REAL, Discount4Percetage REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL, Discount5Qty REAL, Discount5Percetage REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT )");

			// OrderServiceTrans
			db.execSQL("CREATE TABLE IF NOT EXISTS OrderServiceTrans ( Id TEXT, OrderId TEXT, ServiceId TEXT, ServiceName TEXT, Description TEXT, Qty REAL, UnitId TEXT, UnitName TEXT, Rate REAL, AmountBeforeDiscount REAL, DiscountPercentage REAL, DiscountAmount REAL, AmountAfterDiscount REAL, Tax1Id TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL, AmountAfterTax REAL, ServiceCode TEXT, Tax1Name TEXT, Tax2Name TEXT, Tax3Name TEXT, Tax4Name TEXT, Tax5Name TEXT, Tax6Name TEXT, RateAfterTax REAL, Tax1CalculatedOn TEXT, Tax2CalculatedOn TEXT, Tax3CalculatedOn TEXT, Tax4CalculatedOn TEXT, Tax5CalculatedOn TEXT, Tax6CalculatedOn TEXT, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT, AmountBeforeDiscount1 REAL, Discount1Percetage REAL, Discount1Qty REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Percetage REAL, Discount2Qty REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL, Discount3Percetage REAL, Discount3Qty REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Percetage REAL, Discount4Qty REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL, Discount5Percetage REAL, Discount5Qty REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL)");

			// an older OrderServiceTrans layout still has an ItemCode column: rebuild the table,
			// keeping its rows in the columns both layouts have
			if (isColumnExists("OrderServiceTrans", "ItemCode")) {

				// The CREATE above skips an existing table and lists no ItemCode, so this branch
				// runs only for a pre-existing OrderServiceTrans. Renaming frees the original name
				// for the new layout, which, unlike the CREATE above, also has SRNo.
				db.execSQL("ALTER TABLE OrderServiceTrans RENAME TO OrderServiceTrans_TMP");
				// Must come before the column loop below, which checks each old column name
				// against this new table.
				db.execSQL("CREATE TABLE IF NOT EXISTS OrderServiceTrans ( Id TEXT, OrderId TEXT, SRNo TEXT, ServiceId TEXT, ServiceName TEXT, Description TEXT, Qty REAL, UnitId TEXT, UnitName TEXT, Rate REAL, AmountBeforeDiscount REAL, DiscountPercentage REAL, DiscountAmount REAL, AmountAfterDiscount REAL, Tax1Id TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL, AmountAfterTax REAL, ServiceCode TEXT, Tax1Name TEXT, Tax2Name TEXT, Tax3Name TEXT, Tax4Name TEXT, Tax5Name TEXT, Tax6Name TEXT, RateAfterTax REAL, Tax1CalculatedOn TEXT, Tax2CalculatedOn TEXT, Tax3CalculatedOn TEXT, Tax4CalculatedOn TEXT, Tax5CalculatedOn TEXT, Tax6CalculatedOn TEXT, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT, AmountBeforeDiscount1 REAL, Discount1Percetage REAL, Discount1Qty REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Percetage REAL, Discount2Qty REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL, Discount3Percetage REAL, Discount3Qty REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Percetage REAL, Discount4Qty REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL, Discount5Percetage REAL, Discount5Qty REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL)");

				// Old rows keep the columns the new layout also has. ItemCode and any other old
				// column, ItemStoreId and ItemStoreName among them (added back empty below), are
				// dropped with the _TMP table.
				StringBuilder columns = new StringBuilder();
				Cursor cursor = db.rawQuery("PRAGMA table_info(OrderServiceTrans_TMP)", null);
				while (cursor.moveToNext()) {
					String name = cursor.getString(cursor.getColumnIndex("name"));
					// Old column names are kept, joined with commas, only if the new table has
					// them too. For example, old columns Id, OrderId, ItemCode, Rate give the list
					// "Id, OrderId, Rate", and SRNo, which only the new table has, stays NULL in
					// the copied rows.
					if (isColumnExists("OrderServiceTrans", name)) {
						columns.append(columns.length() > 0 ? ", " : "").append(name);
					}
				}
				cursor.close();
				// The same list appears on both sides, so each value lands in the column of the
				// same name wherever that column sits in either table.
				db.execSQL("INSERT INTO OrderServiceTrans (" + columns + ") SELECT " + columns + " FROM OrderServiceTrans_TMP");
				// The drop must follow the INSERT that reads from this table. The enclosing
				// transaction makes the rename, copy and drop commit or roll back together.
				db.execSQL("DROP TABLE OrderServiceTrans_TMP");
				// OrderTrans gains SRNo only on this rebuild path, not in the unconditional steps
				// above.
				if (!isColumnExists("OrderTrans", "SRNo")) {
					db.execSQL("ALTER TABLE OrderTrans ADD COLUMN SRNo TEXT");
				}

				db.execSQL("CREATE TABLE IF NOT EXISTS CreditNoteMaster (Id TEXT, CreatedById TEXT, CreatedByName TEXT, CreatedDateTime TEXT)");

				db.execSQL("CREATE TABLE IF NOT EXISTS CreditNoteTrans ( Id TEXT, MasterId TEXT, SRNo TEXT, ItemCode TEXT, ItemId TEXT, ItemName TEXT, ItemImage TEXT, ItemQTY TEXT, ItemUnitId TEXT, ItemUnitName TEXT, RequireBatch INTEGER, RequireSerial INTEGER, ItemRate REAL, ItemAmount REAL, ItemDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT, Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2CalculatedOn TEXT, Tax2Name TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5CalculatedOn TEXT, Tax5Name TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL, AmountBeforeDefaultDiscount REAL, DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL, AmountAfterDefaultDiscount REAL, AmountBeforeDiscount1 REAL, Discount1Percetage REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount1Qty REAL, Discount2Percetage REAL, Discount2Qty REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL, Discount3Percetage REAL, Discount3Qty REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Percetage REAL, Discount4Qty REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL, Discount5Percetage REAL, Discount5Amount REAL, Discount5Qty REAL, AmountAfterDiscount5 REAL, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT, isSchemeApplied TEXT, SchemeType TEXT, SchemeItemId TEXT )");

				// CreditNoteServiceTrans is created only on this rebuild path; no other step in
				// this block creates it.
				db.execSQL("CREATE TABLE IF NOT EXISTS CreditNoteServiceTrans ( Id TEXT, MasterId TEXT, SRNo TEXT, ServiceCode TEXT, ServiceId TEXT, ServiceName TEXT, ServiceQTY TEXT, ServiceUnitId TEXT, ServiceUnitName TEXT, ServiceRate REAL, ServiceAmount REAL, ServiceDescription TEXT, Tax1Id TEXT, Tax1CalculatedOn TEXT, Tax1Name TEXT, Tax1Percentage REAL, Tax1AssesableAmount REAL, Tax1Amount REAL, Tax2Id TEXT, Tax2CalculatedOn TEXT, Tax2Name TEXT, Tax2Percentage REAL, Tax2AssesableAmount REAL, Tax2Amount REAL, Tax3Id TEXT, Tax3CalculatedOn TEXT, Tax3Name TEXT, Tax3Percentage REAL, Tax3AssesableAmount REAL, Tax3Amount REAL, Tax4Id TEXT, Tax4CalculatedOn TEXT, Tax4Name TEXT, Tax4Percentage REAL, Tax4AssesableAmount REAL, Tax4Amount REAL, Tax5Id TEXT, Tax5CalculatedOn TEXT, Tax5Name TEXT, Tax5Percentage REAL, Tax5AssesableAmount REAL, Tax5Amount REAL, Tax6Id TEXT, Tax6CalculatedOn TEXT, Tax6Name TEXT, Tax6Percentage REAL, Tax6AssesableAmount REAL, Tax6Amount REAL, RateAfterTax REAL, AmountAfterTax REAL, AmountBeforeDefaultDiscount REAL, DefaultDiscountPercetage REAL, DefaultDiscountAmount REAL, AmountAfterDefaultDiscount REAL, AmountBeforeDiscount1 REAL, Discount1Qty REAL, Discount1Percetage REAL, Discount1Amount REAL, AmountAfterDiscount1 REAL, AmountBeforeDiscount2 REAL, Discount2Qty REAL, Discount2Percetage REAL, Discount2Amount REAL, AmountAfterDiscount2 REAL, AmountBeforeDiscount3 REAL, Discount3Qty REAL, Discount3Percetage REAL, Discount3Amount REAL, AmountAfterDiscount3 REAL, AmountBeforeDiscount4 REAL, Discount4Qty REAL, Discount4Percetage REAL, Discount4Amount REAL, AmountAfterDiscount4 REAL, AmountBeforeDiscount5 REAL, Discount5Qty REAL, Discount5Percetage REAL, Discount5Amount REAL, AmountAfterDiscount5 REAL, Tax1RoundingCode TEXT, Tax2RoundingCode TEXT, Tax3RoundingCode TEXT, Tax4RoundingCode TEXT, Tax5RoundingCode TEXT, Tax6RoundingCode TEXT )");
			}

			// add new columns to existing tables - [column already added but
			// check if it is added]

			// AccessRights
			if (!isColumnExists("AccessRights", "CanBackDateEntry")) {
				// AccessRights, like OrderMaster and OrderTrans below, is never created in this
				// block and must be present in the file for these ALTERs to succeed.
				db.execSQL("ALTER TABLE AccessRights ADD COLUMN CanBackDateEntry TEXT");
			}
			if (!isColumnExists("AccessRights", "BackDateEntryDays")) {
				db.execSQL("ALTER TABLE AccessRights ADD COLUMN BackDateEntryDays TEXT");
			}

			// OrderMaster
			if (!isColumnExists("OrderMaster", "PlantId")) {
				db.execSQL("ALTER TABLE OrderMaster ADD COLUMN PlantId TEXT");
			}
			if (!isColumnExists("OrderMaster", "PlantName")) {
				db.execSQL("ALTER TABLE OrderMaster ADD COLUMN PlantName TEXT");
			}

			// OrderTrans
			if (!isColumnExists("OrderTrans", "ItemStoreId")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN ItemStoreId TEXT");
			}
			if (!isColumnExists("OrderTrans", "ItemStoreName")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN ItemStoreName TEXT");
			}

			// OrderServiceTrans
			if (!isColumnExists("OrderServiceTrans", "ItemStoreId")) {
				// Neither OrderServiceTrans layout above lists ItemStoreId or ItemStoreName, so
				// these ALTERs add both to a freshly created table and to one just rebuilt from
				// the older layout.
				db.execSQL("ALTER TABLE OrderServiceTrans ADD COLUMN ItemStoreId TEXT");
			}
			if (!isColumnExists("OrderServiceTrans", "ItemStoreName")) {
				db.execSQL("ALTER TABLE OrderServiceTrans ADD COLUMN ItemStoreName TEXT");
			}

			// add new column to existing table
			if (!isColumnExists("OrderTrans", "ItemClosingBal")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN ItemClosingBal TEXT");
			}
			// add new column to existing table
			if (!isColumnExists("OrderTrans", "ItemStockUnitName")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN ItemStockUnitName TEXT");

			}
			// Like the other late additions, the alternate-price columns are TEXT and are appended
			// after every column OrderTrans already has.
			if (!isColumnExists("OrderTrans", "AltPriceQty")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AltPriceQty TEXT");
			}
			if (!isColumnExists("OrderTrans", "AltPriceUnitId")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AltPriceUnitId TEXT");
			}
			if (!isColumnExists("OrderTrans", "AltPriceUnitName")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AltPriceUnitName TEXT");
			}
			if (!isColumnExists("OrderTrans", "AltPriceRate")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AltPriceRate TEXT");
			}
			if (!isColumnExists("OrderTrans", "AltPriceRateAfterTax")) {
				db.execSQL("ALTER TABLE OrderTrans ADD COLUMN AltPriceRateAfterTax TEXT");
			}

			// Stamped inside the transaction, so the new version commits together with the schema
			// changes or not at all.
			db.setVersion(DB_VERSION);
			// Reached only when every step above returned without throwing. Without this mark,
			// endTransaction would roll everything back.
			db.setTransactionSuccessful();
			} finally {
				// Runs on both paths. After success it commits; when an exception skipped
				// setTransactionSuccessful, it rolls back and the exception then continues to the
				// caller, skipping the session clear below.
				db.endTransaction();
			}

			// clear session info everytime updates db
			utils.clearSession();
		}
	}

	/**
	 * The explicit null array is what routes this call to the varargs overload. A call with only
	 * sqlQuery would resolve back to this same method and recurse.
	 */
	public DataHolder read(final String sqlQuery) {
		return read(sqlQuery, (String[]) null);
	}

	/**
	 * As read(String), with the query's ? placeholders bound to selectionArgs, in order.
	 */
	public DataHolder read(final String sqlQuery, final String... selectionArgs) {
		// Returns null only if rawQuery gives no cursor. A query that matches no rows returns an
		// empty DataHolder, because moveToFirst on an empty cursor leaves isAfterLast true and the
		// loop never runs.
		DataHolder dataHolder = null;
		// Opens lazily with the same flags as openDataBase. This path runs no schema upgrade, so a
		// caller that skipped openDataBase works with whatever schema the file has.
		if (db == null) {
			db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		}
		// Each ? in sqlQuery is bound in order to an element of selectionArgs as text. With null
		// selectionArgs, the query must contain no placeholders.
		Cursor cursor = db.rawQuery(sqlQuery, selectionArgs);
		if (cursor != null) {
			cursor.moveToFirst();
			dataHolder = new DataHolder();
			while (!cursor.isAfterLast()) {
				// Every column of the result is read with getString, so numeric values come back
				// as text and SQL NULL as null. Each row is framed by CreateRow before its columns
				// and AddRow after them.
				int columnCount = cursor.getColumnCount();
				dataHolder.CreateRow();
				for (int i = 0; i < columnCount; i++) {
					dataHolder.setmColumn(cursor.getColumnName(i), cursor.getString(i));
				}
				dataHolder.AddRow();
				cursor.moveToNext();
			}
			// The DataHolder holds the strings already read, so it stays usable after the cursor
			// is closed here.
			cursor.close();
		}
		return dataHolder;
	}

	/**
	 * Builds the row from the parallel name and value arrays through getContentValues. The row id
	 * that SQLiteDatabase.insert returns, or -1 on failure, is not passed back.
	 */
	public void insert(String table, String[] attributeName, String[] attributeValue) {
		if (db == null) {
			db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		}
		db.insert(table, null, getContentValues(attributeName, attributeValue));

	}

	/**
	 * whereCondition may contain ? placeholders, filled in order from whereConditionAttribute. A
	 * null whereCondition updates every row of the table. Only the named columns change; all other
	 * columns keep their values.
	 */
	public void update(String table, String[] attributeName, String[] attributeValue, String whereCondition, String[] whereConditionAttribute) {
		if (db == null) {
			db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		}
		db.update(table, getContentValues(attributeName, attributeValue), whereCondition, whereConditionAttribute);
	}

	/**
	 * Pairs attributeName[i] with attributeValue[i]. The value array must be at least as long as
	 * the name array or indexing throws, and any extra values are ignored. A repeated name keeps
	 * the last value put, and a null element is stored as NULL.
	 */
	private ContentValues getContentValues(String[] attributeName, String[] attributeValue) {
		ContentValues values = new ContentValues();
		for (int i = 0; i < attributeName.length; i++) {
			values.put(attributeName[i], attributeValue[i]);
		}
		return values;
	}

	/**
	 * A null whereCondition deletes every row but keeps the table, which is how clearDatabase
	 * empties its tables.
	 */
	public void delete(String table, String whereCondition, String[] whereConditionAttribute) {
		if (db == null) {
			db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
		}
		db.delete(table, whereCondition, whereConditionAttribute);
	}

	private boolean isColumnExists(String tableName, String columnToCheck) {
		Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String name = cursor.getString(cursor.getColumnIndex("name"));
				if (columnToCheck.equalsIgnoreCase(name)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Left empty because upgrades are driven by the stored-version check in openDataBase rather
	 * than by the helper.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Clear all other tables
	 */
	public void clearDatabase() {
		// Empties the listed tables in the order shown without dropping them, and with no
		// transaction. If one delete fails, processing stops there: earlier tables stay emptied
		// and later ones keep their rows. Tables not in the list, such as CRMLeadStatus and the
		// credit note tables, keep their contents. SQLiteException extends SQLException, so a
		// missing table is caught here and printed too.
		try {
			if (db == null) {
				db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
			}
			db.delete("AccessRights", null, null);
			db.delete("CRMCampaignMaster", null, null);
			db.delete("CRMCampaignType", null, null);
			db.delete("CRMFollowUp", null, null);
			db.delete("CRMLeadSource", null, null);
			db.delete("CRMLeadStage", null, null);
			db.delete("CRMLeadsStageType", null, null);
			db.delete("CRMProjectMaster", null, null);
			db.delete("CRMRecieveBy", null, null);
			db.delete("CRMService", null, null);
			db.delete("CRMUser", null, null);
			db.delete("CityMaster", null, null);
			db.delete("ContactMaster", null, null);
			db.delete("CountryMaster", null, null);
			db.delete("CustomerMaster", null, null);
			db.delete("FavouriteReports", null, null);
			db.delete("GIBatchSerial", null, null);
			db.delete("GoodsIssueMaster", null, null);
			db.delete("GoodsIssueTrans", null, null);
			db.delete("ItemMaster", null, null);
			db.delete("OrderMaster", null, null);
			db.delete("OrderTrans", null, null);
			db.delete("OrderServiceTrans", null, null);
			db.delete("SIBatchSerial", null, null);
			db.delete("SalesInvoiceMaster", null, null);
			db.delete("SalesInvoiceTrans", null, null);
			db.delete("SalesInvoiceServiceTrans", null, null);
			db.delete("SchemeItemTrans", null, null);
			db.delete("StateMaster", null, null);

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
