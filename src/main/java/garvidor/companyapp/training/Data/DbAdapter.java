package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;

/**
 * The app's local SQLite store. Tables: "story" (the home stories with their watched flag, kept
 * across refreshes), "channel" (channels with the time of their last message, sent back with the
 * home and channel-list requests), "files", "fav_file" and "view_file" (downloaded, favourite and
 * viewed files, each row the JSON of its file by uuid) and "setting" (JSON models by key, see
 * DbSettingManager). Calls between open() and close() work on one database.
 */
public class DbAdapter {
    static final String DATABASE_NAME = "sampleapp.db";
    static final int DATABASE_VERSION = 1;

    static final String TABLE_STORY = "story";
    static final String TABLE_CHANNEL = "channel";
    static final String TABLE_FILES = "files";
    static final String TABLE_FAV_FILE = "fav_file";
    static final String TABLE_VIEW_FILE = "view_file";
    static final String TABLE_SETTING = "setting";

    private final DbHelper helper;
    private final Gson gson = new Gson();
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        helper = DbHelper.get(context);
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        db = null;
    }

    /** All stored stories, not-watched ones first, each group in the order they were stored. */
    public List<Obj_Story> SELECT_List_Story() {
        return selectStories(null, null);
    }

    public List<Obj_Story> SELECT_List_Story_not_watch() {
        return selectStories("is_watch = ?", new String[]{"0"});
    }

    private List<Obj_Story> selectStories(String where, String[] args) {
        ArrayList<Obj_Story> stories = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE_STORY, new String[]{"data", "is_watch"}, where, args,
                null, null, "is_watch ASC, id ASC")) {
            while (cursor.moveToNext()) {
                Obj_Story story = gson.fromJson(cursor.getString(0), Obj_Story.class);
                story.setIs_watch(cursor.getInt(1));
                stories.add(story);
            }
        }
        return stories;
    }

    public void INSERT_Story(Obj_Story story) {
        ContentValues values = new ContentValues();
        values.put("uuid", story.getUuid());
        values.put("is_watch", story.getIs_watch() == 1 ? 1 : 0);
        values.put("data", gson.toJson(story));
        db.insert(TABLE_STORY, null, values);
    }

    public List<Ser_Single_Channel> SELECT_List_CHANNEL() {
        List<Ser_Single_Channel> channels = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE_CHANNEL, new String[]{"uuid", "last_update_message"},
                null, null, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                Ser_Single_Channel channel = new Ser_Single_Channel();
                channel.setUuid(cursor.getString(0));
                channel.setLast_update_message(cursor.getString(1));
                channels.add(channel);
            }
        }
        return channels;
    }

    /** Empties one of the tables above. */
    public void DELETE_ALL_DATA_TABLE(String table) {
        db.delete(table, null, null);
    }

    /** The one database of the app, shared by DbAdapter and DbSettingManager. */
    static final class DbHelper extends SQLiteOpenHelper {
        private static DbHelper instance;
        private final Context appContext;

        /** One helper per application (a new application, as in tests, gets its own). */
        static synchronized DbHelper get(Context context) {
            Context appContext = context.getApplicationContext();
            if (instance == null || instance.appContext != appContext) {
                instance = new DbHelper(appContext);
            }
            return instance;
        }

        private DbHelper(Context appContext) {
            super(appContext, DATABASE_NAME, null, DATABASE_VERSION);
            this.appContext = appContext;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_STORY + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, is_watch INTEGER NOT NULL DEFAULT 0, data TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_CHANNEL + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT UNIQUE, last_update_message TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_FILES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, data TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_FAV_FILE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, data TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_VIEW_FILE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, data TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_SETTING + " (setting_key TEXT PRIMARY KEY, value TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
