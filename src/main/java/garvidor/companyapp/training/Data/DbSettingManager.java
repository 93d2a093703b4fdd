package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Settings kept as JSON models by key in the "setting" table of the local store (for example the
 * sort config that Splash fetches and the home page reads). getModel gives null for a key never
 * stored or a value that no longer fits the class.
 */
public class DbSettingManager {
    private static DbSettingManager instance;

    private final DbAdapter.DbHelper helper;
    private final Gson gson = new Gson();

    private DbSettingManager(Context context) {
        helper = DbAdapter.DbHelper.get(context);
    }

    public static synchronized DbSettingManager getInstance(Context context) {
        if (instance == null || instance.helper != DbAdapter.DbHelper.get(context)) {
            instance = new DbSettingManager(context);
        }
        return instance;
    }

    public <T> T getModel(String key, Class<T> type) {
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(DbAdapter.TABLE_SETTING, new String[]{"value"}, "setting_key = ?",
                new String[]{key}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return gson.fromJson(cursor.getString(0), type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setModel(String key, Object model) {
        ContentValues values = new ContentValues();
        values.put("setting_key", key);
        values.put("value", gson.toJson(model));
        helper.getWritableDatabase().insertWithOnConflict(DbAdapter.TABLE_SETTING, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
