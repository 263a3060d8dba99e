/*
 * Stores saved chibi presets in one SQLite table, MyFavoriteChibi, in a database named MyChibi.
 * Each row holds an Id, Sexual and Name, then 24 parts (Head through Pet) with three columns each.
 * The File1 value goes through StringCodec.encode on save and StringCodec.decode on load, and the
 * two colour strings are kept as given. saveChibi builds a row from a ChibiPreset, loadChibi and
 * loadAllChibis rebuild presets from rows by column position, and deleteChibi removes a row by Id.
 * The column lists in onCreate, both SELECTs, saveChibi and the ChibiPreset constructor calls must
 * stay in the same order.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper opens the database lazily on the first getReadableDatabase or
 * getWritableDatabase call and runs onCreate or onUpgrade at that point.
 */
public class ChibiDatabase extends SQLiteOpenHelper {
	
	private Context context;
	
	public ChibiDatabase(Context context) {
		// Version 1: raising this number makes the platform call onUpgrade on existing databases,
		// which drops all saved rows.
		super(context, "MyChibi", null, 1);
		
		this.context = context;	
	}

	@Override
	public void onCreate(SQLiteDatabase db) {	
		
		// Id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns it when an insert
		// leaves it out, as saveChibi does. Every other column is VARCHAR, Sexual included; the
		// loaders read Sexual back with getInt, and SQLite converts the stored value.
		String tableMaker = "CREATE TABLE MyFavoriteChibi(Id INTEGER PRIMARY KEY  NOT NULL  UNIQUE,Sexual VARCHAR,Name VARCHAR,Head_File1 VARCHAR,Head_Color1 VARCHAR,Head_Color2 VARCHAR,Eyes_File1 VARCHAR,Eyes_Color1 VARCHAR,Eyes_Color2 VARCHAR,Mouth_File1 VARCHAR,Mouth_Color1 VARCHAR,Mouth_Color2 VARCHAR,Hair_Front_File1 VARCHAR,Hair_Front_Color1 VARCHAR,Hair_Front_Color2 VARCHAR,Eye_Brow_File1 VARCHAR,Eye_Brow_Color1 VARCHAR,Eye_Brow_Color2 VARCHAR,Facial_File1 VARCHAR,Facial_Color1 VARCHAR,Facial_Color2 VARCHAR,Feature_File1 VARCHAR,Feature_Color1 VARCHAR,Feature_Color2 VARCHAR,Bra_File1 VARCHAR,Bra_Color1 VARCHAR,Bra_Color2 VARCHAR,Tshirt_File1 VARCHAR,Tshirt_Color1 VARCHAR,Tshirt_Color2 VARCHAR,Shirt_File1 VARCHAR,Shirt_Color1 VARCHAR,Shirt_Color2 VARCHAR,Dress_File1 VARCHAR,Dress_Color1 VARCHAR,Dress_Color2 VARCHAR,Jacket_File1 VARCHAR,Jacket_Color1 VARCHAR,Jacket_Color2 VARCHAR,Underware_File1 VARCHAR,Underware_Color1 VARCHAR,Underware_Color2 VARCHAR,Skirt_File1 VARCHAR,Skirt_Color1 VARCHAR,Skirt_Color2 VARCHAR,Pants_File1 VARCHAR,Pants_Color1 VARCHAR,Pants_Color2 VARCHAR,Socks_File1 VARCHAR,Socks_Color1 VARCHAR,Socks_Color2 VARCHAR,Shoes_File1 VARCHAR,Shoes_Color1 VARCHAR,Shoes_Color2 VARCHAR,Accessory_Head_File1 VARCHAR,Accessory_Head_Color1 VARCHAR,Accessory_Head_Color2 VARCHAR,Accessory_Face_File1 VARCHAR,Accessory_Face_Color1 VARCHAR,Accessory_Face_Color2 VARCHAR,Accessory_Back_File1 VARCHAR,Accessory_Back_Color1 VARCHAR,Accessory_Back_Color2 VARCHAR,Accessory_Neck_File1 VARCHAR,Accessory_Neck_Color1 VARCHAR,Accessory_Neck_Color2 VARCHAR,Accessory_Hand_File1 VARCHAR,Accessory_Hand_Color1 VARCHAR,Accessory_Hand_Color2 VARCHAR,Background_File1 VARCHAR,Background_Color1 VARCHAR,Background_Color2 VARCHAR,Pet_File1 VARCHAR,Pet_Color1 VARCHAR,Pet_Color2 VARCHAR" + ");";
		
		db.execSQL(tableMaker);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// The table and all saved presets are dropped before it is recreated; old rows are not
		// carried over to the new schema.
		String sql = "DROP TABLE IF EXISTS MyFavoriteChibi";
		db.execSQL(sql);
		
		// onCreate recreates the table empty on the same database handle.
		onCreate(db);
	}
	
    /**
     * Returns the preset whose Id matches the given string. The id is bound through the ?
     * placeholder, not spliced into the SQL, so any characters in it are matched as a value.
     */
    public ChibiPreset loadChibi(String id){
    	
    	ChibiPreset aChibi;
    	
		// May open or create the database, running onCreate on the very first call.
		SQLiteDatabase db = getReadableDatabase();
		
		Cursor cursor = null;
		
		String tableName = "MyFavoriteChibi";
		
		// Selects the 75 columns in table order: Id at 0, Sexual at 1, Name at 2, then part k
		// (counting from 0) at 3+3k for File1 and the next two for its colours. Shoes, part 16,
		// sits at 51, 52 and 53; Pet, part 23, ends the row at 74.
		String query = "SELECT Id, Sexual, Name, Head_File1, Head_Color1, Head_Color2, Eyes_File1, Eyes_Color1, Eyes_Color2, Mouth_File1, Mouth_Color1, Mouth_Color2, Hair_Front_File1, Hair_Front_Color1, Hair_Front_Color2, Eye_Brow_File1, Eye_Brow_Color1, Eye_Brow_Color2, Facial_File1, Facial_Color1, Facial_Color2, Feature_File1, Feature_Color1, Feature_Color2, Bra_File1, Bra_Color1, Bra_Color2, Tshirt_File1, Tshirt_Color1, Tshirt_Color2, Shirt_File1, Shirt_Color1, Shirt_Color2, Dress_File1, Dress_Color1, Dress_Color2, Jacket_File1, Jacket_Color1, Jacket_Color2, Underware_File1, Underware_Color1, Underware_Color2, Skirt_File1, Skirt_Color1, Skirt_Color2, Pants_File1, Pants_Color1, Pants_Color2, Socks_File1, Socks_Color1, Socks_Color2, Shoes_File1, Shoes_Color1, Shoes_Color2, Accessory_Head_File1, Accessory_Head_Color1, Accessory_Head_Color2, Accessory_Face_File1, Accessory_Face_Color1, Accessory_Face_Color2, Accessory_Back_File1, Accessory_Back_Color1, Accessory_Back_Color2, Accessory_Neck_File1, Accessory_Neck_Color1, Accessory_Neck_Color2, Accessory_Hand_File1, Accessory_Hand_Color1, Accessory_Hand_Color2, Background_File1, Background_Color1, Background_Color2, Pet_File1, Pet_Color1, Pet_Color2" + " FROM " + tableName + " WHERE Id = ?";
				
		cursor = db.rawQuery(query, new String[]{ id });
		
		if(cursor != null) { 
			   // 커서를 맨 처음으로 옮김 반드시 필요함. 
			   cursor.moveToFirst(); 
		}
		
		// Argument order follows the column indices. Each File1 index (3, 6, ..., 72) passes
		// through StringCodec.decode, every colour is passed as stored, and Id and Sexual are read
		// as ints.
		aChibi = new ChibiPreset(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), StringCodec.decode(cursor.getString(3)), cursor.getString(4),cursor.getString(5), StringCodec.decode(cursor.getString(6)), cursor.getString(7), cursor.getString(8), StringCodec.decode(cursor.getString(9)), cursor.getString(10), cursor.getString(11), StringCodec.decode(cursor.getString(12)), cursor.getString(13), cursor.getString(14), StringCodec.decode(cursor.getString(15)), cursor.getString(16), cursor.getString(17), StringCodec.decode(cursor.getString(18)), cursor.getString(19), cursor.getString(20), StringCodec.decode(cursor.getString(21)), cursor.getString(22), cursor.getString(23), StringCodec.decode(cursor.getString(24)), cursor.getString(25), cursor.getString(26), StringCodec.decode(cursor.getString(27)), cursor.getString(28), cursor.getString(29), StringCodec.decode(cursor.getString(30)), cursor.getString(31), cursor.getString(32), StringCodec.decode(cursor.getString(33)), cursor.getString(34), cursor.getString(35), StringCodec.decode(cursor.getString(36)), cursor.getString(37), cursor.getString(38), StringCodec.decode(cursor.getString(39)), cursor.getString(40), cursor.getString(41), StringCodec.decode(cursor.getString(42)), cursor.getString(43), cursor.getString(44), StringCodec.decode(cursor.getString(45)), cursor.getString(46), cursor.getString(47), StringCodec.decode(cursor.getString(48)), cursor.getString(49), cursor.getString(50), StringCodec.decode(cursor.getString(51)), cursor.getString(52), cursor.getString(53), StringCodec.decode(cursor.getString(54)), cursor.getString(55), cursor.getString(56), StringCodec.decode(cursor.getString(57)), cursor.getString(58), cursor.getString(59), StringCodec.decode(cursor.getString(60)), cursor.getString(61), cursor.getString(62), StringCodec.decode(cursor.getString(63)), cursor.getString(64), cursor.getString(65), StringCodec.decode(cursor.getString(66)), cursor.getString(67), cursor.getString(68), StringCodec.decode(cursor.getString(69)), cursor.getString(70), cursor.getString(71), StringCodec.decode(cursor.getString(72)), cursor.getString(73), cursor.getString(74));
		
		// Closing releases the cursor's rows after the preset has copied what it needs.
		cursor.close();
		
		return aChibi;
    }
    
    /**
     * Returns every saved preset in the order SQLite yields rows; the query has no ORDER BY, so
     * that order is not fixed.
     */
    public List<ChibiPreset> loadAllChibis(){

    	List<ChibiPreset> allChibis = new ArrayList<ChibiPreset>();
		
		SQLiteDatabase db = getReadableDatabase();
		
		
		Cursor cursor = null;
		
		String tableName = "MyFavoriteChibi";
		
		// Same column list and positions as loadChibi, with no WHERE, so every row is read.
		String query = "SELECT Id, Sexual, Name, Head_File1, Head_Color1, Head_Color2, Eyes_File1, Eyes_Color1, Eyes_Color2, Mouth_File1, Mouth_Color1, Mouth_Color2, Hair_Front_File1, Hair_Front_Color1, Hair_Front_Color2, Eye_Brow_File1, Eye_Brow_Color1, Eye_Brow_Color2, Facial_File1, Facial_Color1, Facial_Color2, Feature_File1, Feature_Color1, Feature_Color2, Bra_File1, Bra_Color1, Bra_Color2, Tshirt_File1, Tshirt_Color1, Tshirt_Color2, Shirt_File1, Shirt_Color1, Shirt_Color2, Dress_File1, Dress_Color1, Dress_Color2, Jacket_File1, Jacket_Color1, Jacket_Color2, Underware_File1, Underware_Color1, Underware_Color2, Skirt_File1, Skirt_Color1, Skirt_Color2, Pants_File1, Pants_Color1, Pants_Color2, Socks_File1, Socks_Color1, Socks_Color2, Shoes_File1, Shoes_Color1, Shoes_Color2, Accessory_Head_File1, Accessory_Head_Color1, Accessory_Head_Color2, Accessory_Face_File1, Accessory_Face_Color1, Accessory_Face_Color2, Accessory_Back_File1, Accessory_Back_Color1, Accessory_Back_Color2, Accessory_Neck_File1, Accessory_Neck_Color1, Accessory_Neck_Color2, Accessory_Hand_File1, Accessory_Hand_Color1, Accessory_Hand_Color2, Background_File1, Background_Color1, Background_Color2, Pet_File1, Pet_Color1, Pet_Color2" + " FROM " + tableName + "";
		
		// No selection arguments, since the query has no placeholders.
		cursor = db.rawQuery(query, null);
		
		// On an empty table, moveToFirst leaves the cursor after the last row, so the loop below
		// does not run and an empty list is returned.
		cursor.moveToFirst();
		
		while (!cursor.isAfterLast()) {
			// Same mapping as loadChibi: decode on the File1 indices 3 through 72 in steps of 3,
			// raw strings elsewhere.
			ChibiPreset aChibi = new ChibiPreset(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), StringCodec.decode(cursor.getString(3)), cursor.getString(4),cursor.getString(5), StringCodec.decode(cursor.getString(6)), cursor.getString(7), cursor.getString(8), StringCodec.decode(cursor.getString(9)), cursor.getString(10), cursor.getString(11), StringCodec.decode(cursor.getString(12)), cursor.getString(13), cursor.getString(14), StringCodec.decode(cursor.getString(15)), cursor.getString(16), cursor.getString(17), StringCodec.decode(cursor.getString(18)), cursor.getString(19), cursor.getString(20), StringCodec.decode(cursor.getString(21)), cursor.getString(22), cursor.getString(23), StringCodec.decode(cursor.getString(24)), cursor.getString(25), cursor.getString(26), StringCodec.decode(cursor.getString(27)), cursor.getString(28), cursor.getString(29), StringCodec.decode(cursor.getString(30)), cursor.getString(31), cursor.getString(32), StringCodec.decode(cursor.getString(33)), cursor.getString(34), cursor.getString(35), StringCodec.decode(cursor.getString(36)), cursor.getString(37), cursor.getString(38), StringCodec.decode(cursor.getString(39)), cursor.getString(40), cursor.getString(41), StringCodec.decode(cursor.getString(42)), cursor.getString(43), cursor.getString(44), StringCodec.decode(cursor.getString(45)), cursor.getString(46), cursor.getString(47), StringCodec.decode(cursor.getString(48)), cursor.getString(49), cursor.getString(50), StringCodec.decode(cursor.getString(51)), cursor.getString(52), cursor.getString(53), StringCodec.decode(cursor.getString(54)), cursor.getString(55), cursor.getString(56), StringCodec.decode(cursor.getString(57)), cursor.getString(58), cursor.getString(59), StringCodec.decode(cursor.getString(60)), cursor.getString(61), cursor.getString(62), StringCodec.decode(cursor.getString(63)), cursor.getString(64), cursor.getString(65), StringCodec.decode(cursor.getString(66)), cursor.getString(67), cursor.getString(68), StringCodec.decode(cursor.getString(69)), cursor.getString(70), cursor.getString(71), StringCodec.decode(cursor.getString(72)), cursor.getString(73), cursor.getString(74));
			
			allChibis.add(aChibi);
			
			// Advancing is what ends the loop: after the final row, isAfterLast turns true.
			cursor.moveToNext();
    	}
		
		// Closed only after the loop, since each getString reads from the current row of the open
		// cursor.
		cursor.close();
		
		return allChibis;
	}

    /**
     * Inserts the preset as a new row and returns false only when db.insert reports -1. The
     * preset's own Id is never put, so SQLite assigns a new one, and saving the same preset twice
     * stores two rows.
     */
    public boolean saveChibi(ChibiPreset aChibi){
    	
    	SQLiteDatabase db = getWritableDatabase();
    	// Holds the new rowid, which equals the assigned Id because Id aliases the rowid.
    	long returnedRowId = 0;
    	ContentValues values = new ContentValues();
    	
    	// Keys must match the column names from onCreate; an unknown key makes insert fail and
    	// return -1 rather than throw.
    	values.put("Sexual", aChibi.getSexual());
    	values.put("Name", aChibi.getName());
    	
    	/*Skip Id*/
    	values.put("Head_File1", StringCodec.encode(aChibi.getHeadFile1()));
    	values.put("Head_Color1", aChibi.getHeadColor1());
    	values.put("Head_Color2", aChibi.getHeadColor2());
    	
    	// Each part follows the same three-put pattern. A new part needs its columns added here,
    	// in onCreate, in both SELECT lists and in both constructor calls, at matching indices.
    	values.put("Eyes_File1", StringCodec.encode(aChibi.getEyesFile1()));
    	values.put("Eyes_Color1", aChibi.getEyesColor1());
    	values.put("Eyes_Color2", aChibi.getEyesColor2());
    	
    	values.put("Mouth_File1", StringCodec.encode(aChibi.getMouthFile1()));
    	values.put("Mouth_Color1", aChibi.getMouthColor1());
    	values.put("Mouth_Color2", aChibi.getMouthColor2());
    	
        values.put("Hair_Front_File1", StringCodec.encode(aChibi.getHairFrontFile1()));
    	values.put("Hair_Front_Color1", aChibi.getHairFrontColor1());
    	values.put("Hair_Front_Color2", aChibi.getHairFrontColor2());
    	
    	values.put("Eye_Brow_File1", StringCodec.encode(aChibi.getEyeBrowFile1()));
    	values.put("Eye_Brow_Color1", aChibi.getEyeBrowColor1());
    	values.put("Eye_Brow_Color2", aChibi.getEyeBrowColor2());
    	
    	values.put("Facial_File1", StringCodec.encode(aChibi.getFacialFile1()));
    	values.put("Facial_Color1", aChibi.getFacialColor1());
    	values.put("Facial_Color2", aChibi.getFacialColor2());
    	
        values.put("Feature_File1", StringCodec.encode(aChibi.getFeatureFile1()));
    	values.put("Feature_Color1", aChibi.getFeatureColor1());
    	values.put("Feature_Color2", aChibi.getFeatureColor2());
    	
    	values.put("Bra_File1", StringCodec.encode(aChibi.getBraFile1()));
    	values.put("Bra_Color1", aChibi.getBraColor1());
    	values.put("Bra_Color2", aChibi.getBraColor2());
    	
    	values.put("Tshirt_File1", StringCodec.encode(aChibi.getTshirtFile1()));
    	values.put("Tshirt_Color1", aChibi.getTshirtColor1());
    	values.put("Tshirt_Color2", aChibi.getTshirtColor2());
    	
    	values.put("Shirt_File1", StringCodec.encode(aChibi.getShirtFile1()));
    	values.put("Shirt_Color1", aChibi.getShirtColor1());
    	values.put("Shirt_Color2", aChibi.getShirtColor2());
    	
    	values.put("Dress_File1", StringCodec.encode(aChibi.getDressFile1()));
    	values.put("Dress_Color1", aChibi.getDressColor1());
    	values.put("Dress_Color2", aChibi.getDressColor2());
    	
    	values.put("Jacket_File1", StringCodec.encode(aChibi.getJacketFile1()));
    	values.put("Jacket_Color1", aChibi.getJacketColor1());
    	values.put("Jacket_Color2", aChibi.getJacketColor2());
    	
        values.put("Underware_File1", StringCodec.encode(aChibi.getUnderwareFile1()));
    	values.put("Underware_Color1", aChibi.getUnderwareColor1());
    	values.put("Underware_Color2", aChibi.getUnderwareColor2());
    	
    	values.put("Skirt_File1", StringCodec.encode(aChibi.getSkirtFile1()));
    	values.put("Skirt_Color1", aChibi.getSkirtColor1());
    	values.put("Skirt_Color2", aChibi.getSkirtColor2());
    	
    	values.put("Pants_File1", StringCodec.encode(aChibi.getPantsFile1()));
    	values.put("Pants_Color1", aChibi.getPantsColor1());
    	values.put("Pants_Color2", aChibi.getPantsColor2());
    	
    	values.put("Socks_File1", StringCodec.encode(aChibi.getSocksFile1()));
    	values.put("Socks_Color1", aChibi.getSocksColor1());
    	values.put("Socks_Color2", aChibi.getSocksColor2());
    	
    	values.put("Shoes_File1", StringCodec.encode(aChibi.getShoesFile1()));
    	values.put("Shoes_Color1", aChibi.getShoesColor1());
    	values.put("Shoes_Color2", aChibi.getShoesColor2());
    	
        // Accessories are five separate column groups (Head, Face, Back, Neck and Hand), one slot
        // each.
        values.put("Accessory_Head_File1", StringCodec.encode(aChibi.getAccessoryHeadFile1()));
    	values.put("Accessory_Head_Color1", aChibi.getAccessoryHeadColor1());
    	values.put("Accessory_Head_Color2", aChibi.getAccessoryHeadColor2());
    	
        values.put("Accessory_Face_File1", StringCodec.encode(aChibi.getAccessoryFaceFile1()));
    	values.put("Accessory_Face_Color1", aChibi.getAccessoryFaceColor1());
    	values.put("Accessory_Face_Color2", aChibi.getAccessoryFaceColor2());
    	
        values.put("Accessory_Back_File1", StringCodec.encode(aChibi.getAccessoryBackFile1()));
    	values.put("Accessory_Back_Color1", aChibi.getAccessoryBackColor1());
    	values.put("Accessory_Back_Color2", aChibi.getAccessoryBackColor2());
    	
        values.put("Accessory_Neck_File1", StringCodec.encode(aChibi.getAccessoryNeckFile1()));
    	values.put("Accessory_Neck_Color1", aChibi.getAccessoryNeckColor1());
    	values.put("Accessory_Neck_Color2", aChibi.getAccessoryNeckColor2());
    	
        values.put("Accessory_Hand_File1", StringCodec.encode(aChibi.getAccessoryHandFile1()));
    	values.put("Accessory_Hand_Color1", aChibi.getAccessoryHandColor1());
    	values.put("Accessory_Hand_Color2", aChibi.getAccessoryHandColor2());
    	
    	values.put("Background_File1", StringCodec.encode(aChibi.getBackgroundFile1()));
    	values.put("Background_Color1", aChibi.getBackgroundColor1());
    	values.put("Background_Color2", aChibi.getBackgroundColor2());
    	
        values.put("Pet_File1", StringCodec.encode(aChibi.getPetFile1()));
    	values.put("Pet_Color1", aChibi.getPetColor1());
    	values.put("Pet_Color2", aChibi.getPetColor2());
    	
    	// Passing null as nullColumnHack is accepted here because values always holds columns.
    	returnedRowId = db.insert("MyFavoriteChibi",
    			null,
    			values);
    	// Closes the handle from getWritableDatabase before returning; later calls reopen it
    	// through the helper.
    	db.close();
    	
    	boolean success = true;
    	
    	// -1 is the only failure signal from insert; any other value is the new rowid, so success
    	// stays true.
    	if(returnedRowId == -1){
    		success = false;
    	}
    	
		return success;
    }
    
    /**
     * Deletes the row whose Id equals the given string, bound as a parameter. An id with no
     * matching row deletes nothing and raises no error, and the method reports nothing either way.
     */
    public void deleteChibi(String id){
    	
    	SQLiteDatabase db = getWritableDatabase();
    	
    	db.delete("MyFavoriteChibi",
    			"Id = ?",
    			new String[] {
    			id
    		});
    	// Closes the writable handle, as saveChibi does.
    	db.close();
    }
}
