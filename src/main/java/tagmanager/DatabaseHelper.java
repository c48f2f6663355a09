/*
 * Abstract SQLiteOpenHelper base that only passes its constructor arguments on; subclasses must
 * supply onCreate and onUpgrade.
 */
package tagmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {

   public DatabaseHelper(Context ctx, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
      super(ctx, name, cursorFactory, version);
   }
}
