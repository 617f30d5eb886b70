/*
 * Schedules periodic play-time reports for the foreground package of a non-adult user, and turns
 * each server reply into delayed state notifications on the main thread. beginReport posts
 * MESSAGE_REPORT to a background HandlerThread. handleMessage passes it to a cached thread pool as
 * a ReportTask, which sends the report, stores the reply in results and picks both the next report
 * delay and any warning to post. stopReport cancels pending messages and may queue one last report
 * through LastReportTask. reportPackage is shared by all threads; once it is cleared,
 * handleMessage ignores queued report and UI messages. Each method except the constructors first
 * offers its call to PatchDispatcher and returns that result when it is marked supported.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.anti.AntiTimeLimits;
import com.xiaomi.gamecenter.sdk.anti.MiAntiState;
import com.xiaomi.gamecenter.sdk.anti.info.AppConfig;
import com.xiaomi.gamecenter.sdk.anti.info.DeviceInfo;
import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;
import com.xiaomi.gamecenter.sdk.anti.manager.AntiSdkHolder;
import com.xiaomi.gamecenter.sdk.patch.HookDescriptor;
import com.xiaomi.gamecenter.sdk.patch.HookResult;
import com.xiaomi.gamecenter.sdk.patch.PatchDispatcher;
import com.xiaomi.gamecenter.sdk.log.Logger;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AntiReporter implements Handler.Callback, ReportController {
    /**
     * Descriptor passed to every PatchDispatcher.proxy call in the outer class.
     */
    public static HookDescriptor hookDescriptor;

    /**
     * MESSAGE_REPORT and MESSAGE_LAST_REPORT are sent to workHandler, and MESSAGE_UPDATE_UI_STATE
     * to mainHandler; both handlers share this callback, so handleMessage tells them apart only by
     * what.
     */
    private static final int MESSAGE_REPORT = 1;
    private static final int MESSAGE_LAST_REPORT = 2;
    private static final int MESSAGE_UPDATE_UI_STATE = 3;


    private HandlerThread thread;
    private Handler workHandler;
    private Handler mainHandler;
    private Context context;
    /**
     * random adds jitter to report delays, and executor runs network work off the handler thread.
     */
    private Random random = new Random();
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Latest non-null reply per package; it is passed as lastResult to the next send and is read
     * by finishReport and by the fallback path of ReportTask.
     */
    private ConcurrentHashMap<String, ReportResult> results = new ConcurrentHashMap<>();
    /**
     * elapsedRealtime of the last accepted beginReport, with 0 meaning none yet; it is used for
     * the 200 ms debounce and to measure foreground time in finishReport.
     */
    private long lastStartTime = 0;
    private String reportPackage;

    /**
     * Keeps the application context rather than the one passed in, and starts the worker thread,
     * so each instance owns one HandlerThread.
     */
    public AntiReporter(Context context) {
        this.context = context.getApplicationContext();
        thread = new HandlerThread(AntiReporter.class.getSimpleName());
        thread.start();
        workHandler = new Handler(thread.getLooper(), this);
        mainHandler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Maps a reply to an action code for ReportTask. 0 means code 200, and the caller derives
     * warnings from the remaining time. 1 means a state was posted to the main thread and cached,
     * and the caller only schedules the next jittered report. 2 means stop without rescheduling.
     * Only code 6001 looks at limitType. Any other non-200 code, or a limitType outside 0 to 4,
     * posts state 0 and returns 1; for example, code 500 gives arg1 0 and returns 1.
     */
    private int dispatchResult(ReportResult result, String packageName) {
        HookResult hookResult = PatchDispatcher.proxy(new Object[]{result, packageName}, this, hookDescriptor, false, 438, new Class[]{ReportResult.class, String.class}, Integer.TYPE);
        if (hookResult.isSupported) {
            return (Integer) hookResult.result;
        }
        Message msg = mainHandler.obtainMessage(MESSAGE_UPDATE_UI_STATE);
        int state = 0;
        if (result.getCode() == 200) {
            return 0;
        }
        if (result.getCode() == 6001) {
            Logger.info("MiAntiSDK", "limitType : " + result.getLimitType());
            int limitType = result.getLimitType();
            // limitType 0 ends reporting through stopReport(false), which may still queue a last
            // report.
            if (limitType == 0) {
                stopReport(false);
                return 2;
            } else if (limitType == 1) {
                state = MiAntiState.STATE_VISITOR_NO_TIME_LEFT.toInt();
            } else if (limitType == 2) {
                // For limitTypes 2 to 4, a limit that is not configured as positive makes the
                // reply be ignored: nothing is posted and nothing is rescheduled.
                if (AntiTimeLimits.dailyLimitMillis <= 0) {
                    return 2;
                }
                state = MiAntiState.STATE_NO_TIME_LEFT.toInt();
            } else if (limitType == 3) {
                if (AntiTimeLimits.holidayLimitMillis <= 0) {
                    return 2;
                }
                state = MiAntiState.STATE_NO_TIME_LEFT.toInt();
            } else if (limitType == 4) {
                if (AntiTimeLimits.curfewEndMillis <= 0 || AntiTimeLimits.curfewStartMillis <= 0) {
                    return 2;
                }
                state = MiAntiState.STATE_CAN_NOT_PLAY.toInt();
            }
        }
        msg.obj = result;
        msg.arg1 = state;
        // Removes any pending delayed warning so that only this newest state reaches the callback.
        mainHandler.removeMessages(msg.what);
        msg.sendToTarget();
        // Caches the posted state with its reply; sendReport clears this cache for curfew last
        // reports.
        AntiSdkHolder.getInstance().setReportLimitCache(new ReportLimitCache(state, result));
        return 1;
    }

    @Override
    public void startReport(String packageName) {
        if (PatchDispatcher.proxy(new Object[]{packageName}, this, hookDescriptor, false, 432, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        beginReport(packageName, false);
    }

    /**
     * Calls less than 200 ms after the last accepted one are ignored. lastStartTime is updated
     * before the user check, so a start rejected for an adult or a null user still debounces the
     * next call. For example, calls at 1000 and 1150 ms accept only the first, and a call at 1200
     * ms is accepted. Only a user known to be non-adult sets reportPackage and schedules a report,
     * at delay 0 when immediately is true and 5000 ms otherwise.
     */
    public void beginReport(String packageName, boolean immediately) {
        if (PatchDispatcher.proxy(new Object[]{packageName, (byte) (immediately ? 1 : 0)}, this, hookDescriptor, false, 433, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // ignore repeated starts within 200 ms
        if (lastStartTime == 0 || now - lastStartTime >= 200) {
            lastStartTime = now;
            UserInfo userInfo = AntiSdkHolder.getInstance().getUserInfo();
            if (userInfo != null && !userInfo.isAdult()) {
                reportPackage = packageName;
                Logger.info("MiAntiSDK", packageName + " startReport");
                if (immediately) {
                    scheduleReport(packageName, 0);
                } else {
                    scheduleReport(packageName, 5000);
                }
            }
        }
    }

    @Override
    public void stopReport(boolean antiPopAsh) {
        if (PatchDispatcher.proxy(new Object[]{(byte) (antiPopAsh ? 1 : 0)}, this, hookDescriptor, false, 434, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Logger.info("MiAntiSDK", reportPackage + " stopReport");
        if (AntiTimeLimits.antiEnabled) {
            finishReport(antiPopAsh, true);
        }
    }

    /**
     * A last report is queued only when sendLastReport is set, a package is active, a
     * MESSAGE_REPORT is still pending and a stored reply exists. After that check, pending report
     * and UI messages are always removed and reportPackage is cleared, which makes handleMessage
     * ignore anything already queued.
     */
    private void finishReport(boolean antiPopAsh, boolean sendLastReport) {
        if (PatchDispatcher.proxy(new Object[]{(byte) (antiPopAsh ? 1 : 0), (byte) (sendLastReport ? 1 : 0)}, this, hookDescriptor, false, 435, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (sendLastReport && !TextUtils.isEmpty(reportPackage) && workHandler.hasMessages(MESSAGE_REPORT)) {
            ReportResult lastResult = results.get(reportPackage);
            String message;
            if (lastResult != null) {
                // A start less than 60 s ago counts as short unless the stored remaining time is
                // at most 1,260,000 ms, because the three checks together reduce to remain <=
                // 1,260,000. For example, 30 s in with 1,000,000 ms left still sends; with
                // 2,000,000 ms left the reply is dropped instead.
                boolean shortForeground = SystemClock.elapsedRealtime() - lastStartTime < 60000;
                if (shortForeground && (lastResult.getRemainTime() - 300000 <= 60000 || lastResult.getRemainTime() - 600000 <= 60000 || lastResult.getRemainTime() - 1200000 <= 60000)) {
                    shortForeground = false;
                }
                if (shortForeground) {
                    results.remove(reportPackage);
                    message = "foreground time too short, do not send last";
                } else {
                    Message msg = workHandler.obtainMessage(MESSAGE_LAST_REPORT);
                    // arg1 carries antiPopAsh, and LastReportTask receives it as its curfew flag.
                    msg.arg1 = antiPopAsh ? 1 : 0;
                    msg.obj = reportPackage;
                    msg.sendToTarget();
                    message = " send MESSAGE_LAST_REPORT";
                }
            } else {
                results.remove(reportPackage);
                message = "no success report, do not send last";
            }
            Logger.info("MiAntiSDK", message);
        }
        workHandler.removeMessages(MESSAGE_REPORT);
        mainHandler.removeMessages(MESSAGE_UPDATE_UI_STATE);
        reportPackage = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        HookResult hookResult = PatchDispatcher.proxy(new Object[]{msg}, this, hookDescriptor, false, 437, new Class[]{Message.class}, Boolean.TYPE);
        if (hookResult.isSupported) {
            return (Boolean) hookResult.result;
        }
        switch (msg.what) {
            case MESSAGE_REPORT:
                if (!TextUtils.isEmpty(reportPackage)) {
                    // The task uses the package in msg.obj, not reportPackage, which only gates
                    // it.
                    executor.execute(new ReportTask((String) msg.obj));
                    break;
                }
                break;
            case MESSAGE_LAST_REPORT:
                Logger.info("MiAntiSDK", ((String) msg.obj) + " send last report");
                // Not gated on reportPackage, because finishReport clears it right after queuing
                // this message.
                executor.execute(new LastReportTask((String) msg.obj, msg.arg1 == 1));
                break;
            case MESSAGE_UPDATE_UI_STATE:
                if (!TextUtils.isEmpty(reportPackage)) {
                    // Throws if no state callback has been registered.
                    if (AntiSdkHolder.getInstance().getStateCallback() == null) {
                        throw new IllegalStateException("should call MiAntiSDK.init first");
                    }
                    ReportResult rsp = (ReportResult) msg.obj;
                    // Drops a state whose reply belongs to a package other than the current one.
                    if (TextUtils.equals(reportPackage, rsp.getPackageName())) {
                        AntiSdkHolder.getInstance().getStateCallback().onStateChanged(rsp.getPackageName(), MiAntiState.fromInt(msg.arg1), rsp);
                    }
                }
                break;
        }
        return true;
    }

    private void scheduleRandomReport(String packageName) {
        if (!PatchDispatcher.proxy(new Object[]{packageName}, this, hookDescriptor, false, 439, new Class[]{String.class}, Void.TYPE).isSupported) {
            // nextInt(60000) excludes 60000, so the delay is 300,000 to 359,999 ms.
            scheduleReport(packageName, random.nextInt(60000) + 300000);
        }
    }

    private void scheduleReport(String packageName, long delay) {
        if (!PatchDispatcher.proxy(new Object[]{packageName, delay}, this, hookDescriptor, false, 440, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            // Keeps at most one MESSAGE_REPORT pending by removing the earlier one before posting.
            workHandler.removeMessages(MESSAGE_REPORT);
            Message msg = workHandler.obtainMessage(MESSAGE_REPORT);
            msg.obj = packageName;
            workHandler.sendMessageDelayed(msg, delay);
            Logger.debug("MiAntiSDK", packageName + " report after " + delay);
        }
    }

    /**
     * A curfew send clears the limit cache first. A non-null reply also uploads local records and
     * removes the stored reply for the package; ReportTask puts the new reply back afterwards. The
     * return is null when ReportSender returns null.
     */
    private ReportResult sendReport(ReportResult lastResult, String packageName, boolean curfew) {
        HookResult hookResult = PatchDispatcher.proxy(new Object[]{lastResult, packageName, (byte) (curfew ? 1 : 0)}, this, hookDescriptor, false, 441, new Class[]{ReportResult.class, String.class, Boolean.TYPE}, ReportResult.class);
        if (hookResult.isSupported) {
            return (ReportResult) hookResult.result;
        }
        UserInfo userInfo = AntiSdkHolder.getInstance().getUserInfo();
        DeviceInfo deviceInfo = AntiSdkHolder.getInstance().getDeviceInfo();
        AppConfig appConfig = AntiSdkHolder.getInstance().getAppConfig();
        if (curfew) {
            AntiSdkHolder.getInstance().setReportLimitCache(null);
        }
        ReportResult result = ReportSender.sendReport(context, lastResult, userInfo, deviceInfo, appConfig, packageName, 0);
        if (result != null) {
            LocalDBReporter.getInstance().uploadLocalRecords(context, userInfo, deviceInfo, packageName);
            results.remove(packageName);
        }
        return result;
    }

    /**
     * One report cycle on a pool thread: it sends the report, works out the remaining play time,
     * then schedules the next report and at most one delayed warning.
     */
    public class ReportTask implements Runnable {
        public static HookDescriptor hookDescriptor;
        private String packageName;

        public ReportTask(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public void run() {
            if (PatchDispatcher.proxy(new Object[0], this, hookDescriptor, false, 447, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Logger.debug("MiAntiSDK", packageName + " send report");
            ReportResult result = sendReport(results.get(packageName), packageName, false);
            long remain;
            UserInfo userInfo = AntiSdkHolder.getInstance().getUserInfo();
            boolean isVisitor = false;
            if (userInfo != null) {
                isVisitor = userInfo.isVisitor();
            }
            if (result != null) {
                results.put(packageName, result);
                int dispatchResult = dispatchResult(result, packageName);
                // Code 2 ends the cycle with nothing scheduled, and code 1 keeps reporting but
                // skips the warnings below.
                if (dispatchResult == 2) {
                    return;
                }
                if (dispatchResult == 1) {
                    scheduleRandomReport(packageName);
                    return;
                }
                remain = result.getRemainTime();
            } else {
                // On a failed send, the stored reply is still present because sendReport removes
                // it only on success. The remaining time is estimated from the last 200 reply
                // minus the nanoTime elapsed since its response; for example, 900,000 ms stored
                // and 120 s since then gives 780,000.
                result = results.get(packageName);
                if (result != null && result.getCode() == 200) {
                    remain = result.getRemainTime() - ((System.nanoTime() - result.getResponseNanoTime()) / 1000000);
                } else {
                    scheduleRandomReport(packageName);
                    return;
                }
            }
            Message msg = mainHandler.obtainMessage(MESSAGE_UPDATE_UI_STATE);
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTimeInMillis(result.getServerTimeStamp());
            // This yields local midnight of the server's day in the default time zone.
            nowCalendar.set(Calendar.HOUR_OF_DAY, 0);
            nowCalendar.set(Calendar.MINUTE, 0);
            nowCalendar.set(Calendar.SECOND, 0);
            nowCalendar.set(Calendar.MILLISECOND, 0);
            long zeroClockTimestamp = nowCalendar.getTimeInMillis();
            long todayPassedTime = result.getServerTimeStamp() - zeroClockTimestamp;
            long curfewStart = AntiTimeLimits.curfewStartMillis;
            // curfewStartMillis is treated as an offset from midnight; a start at 22:00
            // (79,200,000) and a time of 21:30 leave 1,800,000 ms.
            long dayLeftMillis = curfewStart - todayPassedTime;
            boolean needAdultLimit = curfewStart > 0 && AntiTimeLimits.curfewEndMillis > 0;
            Logger.info("MiAntiSDK", "isVisitor : " + isVisitor);
            // the curfew comes before the remaining play time runs out
            if (needAdultLimit && dayLeftMillis < remain && !isVisitor) {
                Logger.info("MiAntiSDK", "dayLeftMills : " + dayLeftMillis);
                long later;
                // Bands of dayLeftMillis: 0 or less posts can't-play and stops; 20 to 25 min posts
                // the 20-minute warning; 10 to 15 min the 10-minute one; 5 to 10 min the 5-minute
                // one; under 5 min reports again 5 s after the curfew starts. The gaps between 15
                // and 20 min and above 25 min post nothing. Each warning fires 5000 ms after its
                // mark; for example, 1,320,000 ms left waits 120,000 + 5000.
                if (dayLeftMillis <= 0) {
                    mainHandler.removeMessages(MESSAGE_UPDATE_UI_STATE);
                    msg.arg1 = MiAntiState.STATE_CAN_NOT_PLAY.toInt();
                    msg.obj = result;
                    mainHandler.sendMessage(msg);
                    return;
                } else if (dayLeftMillis < 1200000 || dayLeftMillis > 1500000) {
                    if (dayLeftMillis < 600000 || dayLeftMillis > 900000) {
                        if (dayLeftMillis < 600000 && dayLeftMillis >= 300000) {
                            mainHandler.removeMessages(MESSAGE_UPDATE_UI_STATE);
                            msg.arg1 = MiAntiState.STATE_5_MIN_TO_10_PM.toInt();
                            msg.obj = result;
                            later = dayLeftMillis - 300000;
                            Logger.info("MiAntiSDK", "STATE_5_MIN_TO_10_PM after " + later);
                            mainHandler.sendMessageDelayed(msg, later + 5000);
                        } else if (dayLeftMillis < 300000) {
                            // Returns before the jittered report below, so the next report lands
                            // just after the curfew starts.
                            scheduleReport(packageName, dayLeftMillis + 5000);
                            return;
                        }
                    } else {
                        mainHandler.removeMessages(MESSAGE_UPDATE_UI_STATE);
                        msg.arg1 = MiAntiState.STATE_10_MIN_TO_10_PM.toInt();
                        msg.obj = result;
                        later = dayLeftMillis - 600000;
                        Logger.info("MiAntiSDK", "STATE_10_MIN_TO_10_PM after " + later);
                        mainHandler.sendMessageDelayed(msg, later + 5000);
                    }
                } else {
                    mainHandler.removeMessages(MESSAGE_UPDATE_UI_STATE);
                    msg.arg1 = MiAntiState.STATE_20_MIN_TO_10_PM.toInt();
                    msg.obj = result;
                    later = dayLeftMillis - 1200000;
                    Logger.info("MiAntiSDK", "STATE_20_MIN_TO_10_PM after " + later);
                    mainHandler.sendMessageDelayed(msg, later + 5000);
                }
                scheduleRandomReport(packageName);
            } else if (remain >= 1200000 && remain <= 1500000) {
                scheduleRandomReport(packageName);
                mainHandler.removeMessages(MESSAGE_UPDATE_UI_STATE);
                msg.arg1 = MiAntiState.STATE_20_MIN_LEFT.toInt();
                msg.obj = result;
                long later = remain - 1200000;
                Logger.info("MiAntiSDK", "STATE_20_MIN_LEFT after " + later);
                mainHandler.sendMessageDelayed(msg, later + 5000);
            } else if (remain >= 600000 && remain <= 900000) {
                scheduleRandomReport(packageName);
                mainHandler.removeMessages(MESSAGE_UPDATE_UI_STATE);
                msg.arg1 = MiAntiState.STATE_10_MIN_LEFT.toInt();
                msg.obj = result;
                long later = remain - 600000;
                Logger.info("MiAntiSDK", "STATE_10_MIN_LEFT after " + later);
                mainHandler.sendMessageDelayed(msg, later + 5000);
            } else if (remain >= 600000) {
                scheduleRandomReport(packageName);
            } else if (remain >= 300000) {
                mainHandler.removeMessages(MESSAGE_UPDATE_UI_STATE);
                msg.arg1 = MiAntiState.STATE_5_MIN_LEFT.toInt();
                msg.obj = result;
                mainHandler.sendMessageDelayed(msg, (remain - 300000) + 5000);
                Logger.debug("MiAntiSDK", packageName + " less than 10 min  : " + remain);
                scheduleRandomReport(packageName);
            } else if (remain != 0 || result.getCode() != 200) {
                scheduleReport(packageName, remain < 0 ? 0 : remain);
                Logger.debug("MiAntiSDK", packageName + " less than 5 min");
            } else {
                Logger.debug("MiAntiSDK", "continue report as normal");
                scheduleRandomReport(packageName);
            }
        }
    }

    /**
     * Removes the stored reply before sending, so a later ReportTask for the package starts with
     * no previous reply. The curfew flag makes sendReport clear the limit cache, and the reply it
     * returns is discarded.
     */
    public class LastReportTask implements Runnable {
        public static HookDescriptor hookDescriptor;
        private boolean curfew;
        private String packageName;

        public LastReportTask(String packageName, boolean curfew) {
            this.packageName = packageName;
            this.curfew = curfew;
        }

        @Override
        public void run() {
            if (!PatchDispatcher.proxy(new Object[0], this, hookDescriptor, false, 446, new Class[0], Void.TYPE).isSupported) {
                ReportResult lastResult = results.get(packageName);
                results.remove(packageName);
                sendReport(lastResult, packageName, curfew);
            }
        }
    }
}
