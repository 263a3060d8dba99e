/*
 * Reads item records from an existing SQLite file, ChibiZ.db, through its ChibiTable table and
 * turns each row into an ItemInfo. Each query opens the database with ensureOpen, reads through a
 * cursor, then closes both the cursor and the database, so calls never share an open connection.
 * The size and text columns are stored encoded with StringCodec and decoded here, while Id, Type
 * and Sexual are read as plain integers.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ChibiDatabaseHelper extends SQLiteOpenHelper {
    private Context context;
    private SQLiteDatabase database;

    public ChibiDatabaseHelper(Context context) {
        super(context, "ChibiZ.db", null, 1);
        this.context = context;
    }

    /**
     * onCreate and onUpgrade do nothing, so this helper never creates or changes the table;
     * queries open the file through ensureOpen instead.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ItemInfo findByFilename(String filename) {
        this.ensureOpen();
        // The filename is encoded the same way as the stored Filename1 column so the two compare
        // equal; a null filename becomes the text null before encoding.
        Cursor cursor = this.database.rawQuery("SELECT Id, Type, Width, Height, Top, Left, Right, Filename1, Filename2, Filename3, Filename4, Link, Sexual FROM ChibiTable WHERE Filename1 = ?", new String[]{StringCodec.encode("" + filename)});
        if(cursor != null) {
            cursor.moveToFirst();
        }

        ItemInfo result = null;

        // With no matching row the cursor has no current row, so getInt throws
        // CursorIndexOutOfBoundsException, a kind of IndexOutOfBoundsException, and the method
        // returns null.
        try {
            result = new ItemInfo(cursor.getInt(0), cursor.getInt(1), Integer.parseInt(StringCodec.decode(cursor.getString(2))), Integer.parseInt(StringCodec.decode(cursor.getString(3))), Integer.parseInt(StringCodec.decode(cursor.getString(4))), Integer.parseInt(StringCodec.decode(cursor.getString(5))), Integer.parseInt(StringCodec.decode(cursor.getString(6))), StringCodec.decode(cursor.getString(7)), StringCodec.decode(cursor.getString(8)), StringCodec.decode(cursor.getString(9)), StringCodec.decode(cursor.getString(10)), StringCodec.decode(cursor.getString(11)), cursor.getInt(12));
        } catch (IndexOutOfBoundsException e) {
            System.out.println("IndexOutOfBoundsException");
        }

        cursor.close();
        this.closeDatabase();
        return result;
    }

    public List<ItemInfo> queryByTypeAndSexual(int type, int sexual) {
        List<ItemInfo> items = new ArrayList<>();
        this.ensureOpen();
        String query = "SELECT Id, Type, Width, Height, Top, Left, Right, Filename1, Filename2, Filename3, Filename4, Link, Sexual FROM ChibiTable WHERE Type = ? ";
        query = query + " AND Link IS NOT NULL";
        // Rows with Sexual equal to 2 match for any requested value: type 3 with sexual 0 returns
        // Type 3 rows whose Sexual is 0 or 2 and whose Link is not null.
        query = query + " AND (Sexual = ? OR Sexual = ?) ";
        Cursor cursor = this.database.rawQuery(query, new String[]{"" + type, "" + sexual, "2"});

        for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // A size column that decodes to empty text makes parseInt throw NumberFormatException,
            // which this method does not catch.
            ItemInfo item = new ItemInfo(cursor.getInt(0), cursor.getInt(1), Integer.parseInt(StringCodec.decode(cursor.getString(2))), Integer.parseInt(StringCodec.decode(cursor.getString(3))), Integer.parseInt(StringCodec.decode(cursor.getString(4))), Integer.parseInt(StringCodec.decode(cursor.getString(5))), Integer.parseInt(StringCodec.decode(cursor.getString(6))), StringCodec.decode(cursor.getString(7)), StringCodec.decode(cursor.getString(8)), StringCodec.decode(cursor.getString(9)), StringCodec.decode(cursor.getString(10)), StringCodec.decode(cursor.getString(11)), cursor.getInt(12));
            items.add(item);
        }

        cursor.close();
        this.closeDatabase();
        return items;
    }

    public void ensureOpen() {
        String path = this.context.getDatabasePath("ChibiZ.db").getPath();
        // Reuses the current connection only while it is still open; after closeDatabase it opens
        // a new one.
        if(this.database == null || !this.database.isOpen()) {
            // Read-write without the create flag, so the file must already exist at this path.
            this.database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }

    }

    public void closeDatabase() {
        if(this.database != null) {
            this.database.close();
        }

    }
}
