/*
 * uploadLocalRecords opens the database through Helper, walks this package's rows oldest first and
 * sends each stored delta as its own report, taking the app config from AntiSdkHolder. A row is
 * deleted only when its send returns a result, so failed rows stay for the next call. Helper
 * creates the table on first open, and onUpgrade does nothing at version 1.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xiaomi.gamecenter.sdk.anti.info.DeviceInfo;
import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;
import com.xiaomi.gamecenter.sdk.anti.manager.AntiSdkHolder;

/**
 * Sends the play-time records kept in a local SQLite table and removes each one once it is sent.
 */
public class LocalDBReporter {
    static final String DATABASE = "anti_records.db";
    static final String TABLE = "play_time_records";

    private static final LocalDBReporter instance = new LocalDBReporter();

    public static LocalDBReporter getInstance() {
        return instance;
    }

    /**
     * Synchronized on the single instance, so two uploads never walk the same rows at once.
     */
    public synchronized void uploadLocalRecords(Context context, UserInfo user, DeviceInfo device, String packageName) {
        // Resources close in reverse order, cursor then database then helper, even if a send
        // throws.
        try (Helper helper = new Helper(context.getApplicationContext());
             SQLiteDatabase db = helper.getWritableDatabase();
             Cursor cursor = db.query(TABLE, new String[]{"rowid", "delta_time"}, "package_name = ?",
                new String[]{packageName}, null, null, "rowid")) {
            // Rows come in rowid order; rowid is SQLite's implicit key, read because the table
            // declares none, and deleting by it removes only the row just sent.
            while (cursor.moveToNext()) {
                ReportResult sent = ReportSender.sendReport(context, null, user, device,
                        AntiSdkHolder.getInstance().getAppConfig(), packageName, cursor.getLong(1));
                if (sent != null) {
                    db.delete(TABLE, "rowid = ?", new String[]{String.valueOf(cursor.getLong(0))});
                }
            }
        }
    }

    static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DATABASE, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (package_name TEXT NOT NULL, delta_time INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
