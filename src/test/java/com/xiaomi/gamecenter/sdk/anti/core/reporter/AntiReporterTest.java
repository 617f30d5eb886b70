/*
 * Robolectric tests of AntiReporter against an AntiServer started per test with a signing key and
 * answer values. setUp enables the anti feature and records each state the callback posts. Tests
 * then advance the main looper, wait for the log lines that mark each handled report, and check
 * the reports received and the states posted. Reports go out 360 s apart, and answers from a
 * server keyed other than STAGING_KEY count as failed.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.anti.AntiTimeLimits;
import com.xiaomi.gamecenter.sdk.anti.MiAntiState;
import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;
import com.xiaomi.gamecenter.sdk.anti.manager.AntiSdkHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.anti.AntiServer;

@RunWith(RobolectricTestRunner.class)
public class AntiReporterTest extends ReporterFixture {
    private static final String REPORT = AntiServer.REPORT_PATH;
    /** Logged each time a report is scheduled: at the start and after each answer is acted on. */
    private static final String SCHEDULED = "report after";

    private final List<MiAntiState> states = new ArrayList<>();
    private AntiReporter reporter;

    @Before
    public void setUp() {
        AntiTimeLimits.antiEnabled = true;
        AntiSdkHolder.getInstance().setStateCallback((pkg, state, result) -> {
            // Each delivery is checked to arrive on the main looper and for PKG.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            assertEquals(PKG, pkg);
            states.add(state);
        });
        reporter = new AntiReporter(context);
    }

    private static UserInfo user(String fuid, boolean visitor) {
        return new UserInfo(fuid, "s", "o", "pi", visitor, false);
    }

    /** Starts reporting, checks that nothing goes out for 5 s, and lets the first report go. */
    private void start(AntiReporter reporter) {
        int sent = server.received.size();
        reporter.startReport(PKG);
        runFor(4_999);
        assertEquals(sent, server.received.size());
        runFor(1);
    }

    @Test
    public void minorIsReportedWarnedAndGetsALastReport() throws Exception {
        startServer(STAGING_KEY, 12 * 60_000, 0, 0, 0);
        start(reporter);
        awaitLog(SCHEDULED, 2);

        // The 10-minute warning is pinned to the second after 124 s past the first report.
        runFor(124_000);
        assertTrue(states.isEmpty());
        runFor(1_000);
        assertEquals(Collections.singletonList(MiAntiState.STATE_10_MIN_LEFT), states);

        runAndSettle(174_000);
        assertEquals(1, received(REPORT).size());
        // 124 + 1 + 174 = 299 s shows one report; 61 s more makes 360 s, and the second report
        // goes out.
        runFor(61_000);
        awaitLog(SCHEDULED, 3);
        assertEquals(2, received(REPORT).size());

        states.clear();
        // Stopping sends one last report, and no further reports or states follow within 600 s.
        reporter.stopReport(false);
        await(REPORT, 3);
        runAndSettle(600_000);
        assertEquals(3, received(REPORT).size());
        assertTrue(states.isEmpty());
    }

    @Test
    public void adultIsNotReported() throws Exception {
        startServer(STAGING_KEY, 12 * 60_000, 0, 0, 0);
        AntiSdkHolder.getInstance().setUserInfo(new UserInfo("1001", "s", "o", "pi", false, true));
        reporter.startReport(PKG);
        runAndSettle(400_000);
        // Not even the first report goes out for an adult user.
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void limitTypesBecomeStates() throws Exception {
        startServer(STAGING_KEY, 0, 0, 0, 0);
        AntiTimeLimits.dailyLimitMillis = 3_600_000;
        start(reporter);
        awaitLog(SCHEDULED, 2);
        // With a daily limit configured, the limit answer maps to STATE_NO_TIME_LEFT.
        assertEquals(Collections.singletonList(MiAntiState.STATE_NO_TIME_LEFT), states);

        AntiSdkHolder.getInstance().setUserInfo(user("1002", true));
        start(new AntiReporter(context));
        awaitLog(SCHEDULED, 4);
        assertEquals(Arrays.asList(MiAntiState.STATE_NO_TIME_LEFT, MiAntiState.STATE_VISITOR_NO_TIME_LEFT), states);
    }

    @Test
    public void limitThatIsNotConfiguredEndsReporting() throws Exception {
        startServer(STAGING_KEY, 0, 0, 0, 0);
        start(reporter);
        // Unlike limitTypesBecomeStates this test configures no daily limit. The limit-type-2
        // answer then posts no state, and no second report goes out within 400 s.
        awaitLog("limitType : 2", 1);
        runAndSettle(400_000);
        assertEquals(1, received(REPORT).size());
        assertTrue(states.isEmpty());
    }

    @Test
    public void curfewWithinTwentyMinutesWarns() throws Exception {
        startServer(STAGING_KEY, 3_600_000, 0, 0, 0);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Curfew start is set 22 minutes ahead of now, counted from local midnight, so the
        // 20-minute warning falls about 2 minutes in; the test brackets it between 115 s and 130
        // s.
        AntiTimeLimits.curfewStartMillis = System.currentTimeMillis() - midnight.getTimeInMillis() + 22 * 60_000;
        AntiTimeLimits.curfewEndMillis = 8 * 3_600_000;
        start(reporter);
        awaitLog(SCHEDULED, 2);

        runFor(115_000);
        assertTrue(states.isEmpty());
        runFor(15_000);
        assertEquals(Collections.singletonList(MiAntiState.STATE_20_MIN_TO_10_PM), states);
    }

    @Test
    public void failedReportEstimatesFromTheLastAnswer() throws Exception {
        startServer(STAGING_KEY, 700_000, 0, 0, 0);
        start(reporter);
        awaitLog(SCHEDULED, 2);
        runFor(105_000);
        assertEquals(Collections.singletonList(MiAntiState.STATE_10_MIN_LEFT), states);

        server.stop();
        // The next report goes to a server with another key and fails.
        startServer("another key", 700_000, 0, 0, 0);
        runFor(255_000);
        awaitLog(SCHEDULED, 3);
        runFor(106_000);
        // After the failure the warning is posted again, 106 s later, worked out from the last
        // good answer.
        assertEquals(Arrays.asList(MiAntiState.STATE_10_MIN_LEFT, MiAntiState.STATE_10_MIN_LEFT), states);
        assertEquals(1, received(REPORT).size());
    }

    @Test
    public void lastReportFollowsTheForegroundTimeAndWhatIsLeft() throws Exception {
        startServer(STAGING_KEY, 3_600_000, 900_000, 0, 0);
        start(reporter);
        awaitLog(SCHEDULED, 2);
        // Stopping right after the first report, with plenty of time left, adds no last report.
        reporter.stopReport(false);
        runAndSettle(1_000);
        assertEquals("short foreground, plenty left", 1, received(REPORT).size());

        start(reporter);
        awaitLog(SCHEDULED, 4);
        // 60 s in the foreground before stopping is long enough for a last report, the third in
        // all.
        runFor(60_000);
        reporter.stopReport(false);
        assertEquals("long foreground", 3, await(REPORT, 3).size());

        AntiSdkHolder.getInstance().setUserInfo(user("1002", true));
        start(reporter);
        awaitLog(SCHEDULED, 6);
        // For the visitor an immediate stop still sends a last report, taking the count to 5.
        reporter.stopReport(false);
        assertEquals("short foreground, little left", 5, await(REPORT, 5).size());
    }

    @Test
    public void successfulReportUploadsAndRemovesLocalRecords() throws Exception {
        try (SQLiteDatabase db = context.openOrCreateDatabase("anti_records.db", 0, null)) {
            db.execSQL("CREATE TABLE play_time_records (package_name TEXT, delta_time INTEGER)");
            for (Object[] record : new Object[][]{{PKG, 60_000L}, {PKG, 120_000L}, {"other.game", 1L}}) {
                db.execSQL("INSERT INTO play_time_records (package_name, delta_time) VALUES (?, ?)", record);
            }
        }
        startServer("another key", 3_600_000, 0, 0, 0);
        start(reporter);
        awaitLog(SCHEDULED, 2);
        // The first report fails under the other key, so no record is uploaded and all three rows
        // remain.
        assertEquals(3, records());

        server.stop();
        startServer(STAGING_KEY, 3_600_000, 0, 0, 0);
        runFor(360_000);
        awaitLog(SCHEDULED, 3);
        List<AntiServer.Received> sent = received(REPORT);
        assertEquals(3, sent.size());
        assertEquals(60_000, sent.get(1).json.getLong("deltaTime"));
        assertEquals(120_000, sent.get(2).json.getLong("deltaTime"));
        // After the good report 360 s later, both PKG rows go out in insert order and are deleted;
        // only the other package's row is left.
        assertEquals(1, records());
    }

    private long records() {
        try (SQLiteDatabase db = context.openOrCreateDatabase("anti_records.db", 0, null)) {
            return DatabaseUtils.queryNumEntries(db, "play_time_records");
        }
    }
}
