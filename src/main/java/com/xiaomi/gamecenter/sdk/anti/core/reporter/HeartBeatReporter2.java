/*
 * Drives a per-package heartbeat that reports play time: startReport queues an immediate online
 * message, and each successful report schedules the next tick about five minutes later, until
 * stopReport cancels the cycle. Messages are handled on a private HandlerThread, which only
 * dispatches; the network work runs in OnlineReportTask and OfflineReportTask on a cached thread
 * pool. The last successful ReportResult for each package is kept in pendingResults and sent with
 * the next report. Stopping while a tick is pending sends one final offline report carrying that
 * result. Every method first offers its call to PatchDispatcher, and a supported hook's result
 * replaces the method's own work.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.anti.manager.AntiSdkHolder;
import com.xiaomi.gamecenter.sdk.anti.info.AppConfig;
import com.xiaomi.gamecenter.sdk.log.Logger;
import com.xiaomi.gamecenter.sdk.patch.HookDescriptor;
import com.xiaomi.gamecenter.sdk.patch.HookResult;
import com.xiaomi.gamecenter.sdk.patch.PatchDispatcher;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HeartBeatReporter2 implements Handler.Callback, ReportController {

    /**
     * Global gate: while false, startReport and stopReport log and return without touching any
     * state.
     */
    public static boolean reportSwitch;
    /**
     * Base delay in milliseconds between reports (300000, five minutes); scheduleTick and
     * scheduleOnline add 0 to 59999 ms of random jitter on top.
     */
    public static int heartBeatInterval = 5 * 60 * 1000;

    private Context context;
    private HandlerThread handlerThread;
    private Handler workHandler;
    private Handler mainHandler;

    /**
     * Package currently being reported, or null once stopped; handleMessage drops online and tick
     * messages while it is empty.
     */
    private String currentReport;
    private Random random = new Random();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Last successful result per package, written by tasks on executor threads and read by
     * stopHeartBeat on the caller's thread.
     */
    private final ConcurrentHashMap<String, ReportResult> pendingResults = new ConcurrentHashMap<>();

    public HeartBeatReporter2(Context context) {
        this.context = context.getApplicationContext();
        handlerThread = new HandlerThread(HeartBeatReporter2.class.getSimpleName());
        handlerThread.start();
        // Messages on this handler are delivered to handleMessage on the worker thread.
        workHandler = new Handler(handlerThread.getLooper(), this);
        mainHandler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public void startReport(String pakName) {
        // an installed patch may take over this call
        if (PatchDispatcher.proxy(new Object[]{pakName}, this, patchClass, false, 450, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        if (!reportSwitch) {
            Logger.info("HeartBeatReporter", "stopReport: REPORT_SWITCH not opened " + reportSwitch);
            return;
        }
        AppConfig appConfig = AntiSdkHolder.getInstance().getAppConfig();
        // Reporting needs a devAppId and a signed-in user; without them nothing is scheduled and
        // currentReport keeps its old value.
        if (appConfig == null || appConfig.getDevAppId() == null) {
            return;
        }
        if (AntiSdkHolder.getInstance().getUserInfo() == null) return;
        currentReport = pakName;
        Logger.info("HeartBeatReporter", pakName + " startReport");
        sendOnline(pakName);
    }

    @Override
    public void stopReport(boolean showToast) {
        if (PatchDispatcher.proxy(new Object[]{(byte) (showToast ? 1 : 0)}, this, patchClass, false, 451, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        if (!reportSwitch) {
            Logger.info("HeartBeatReporter", "stopReport: REPORT_SWITCH not opened " + reportSwitch);
            return;
        }
        if (AntiSdkHolder.getInstance().getUserInfo() == null) return;
        Logger.info("HeartBeatReporter", currentReport + " stopReport");
        // stopReport's flag becomes stopHeartBeat's offline argument, which is carried in arg1 and
        // finally reaches the offline task's finalReport flag.
        stopHeartBeat(showToast, true);
    }

    @Override
    public boolean handleMessage(Message msg) {
        HookResult hookResult = PatchDispatcher.proxy(new Object[]{msg}, this, patchClass, false, 454, new Class[]{Message.class}, Boolean.TYPE);
        if (hookResult.isSupported) {
            return (Boolean) hookResult.result;
        }
        // what 0 is the offline report, 1 online and 2 a periodic tick; for 1 and 2 the same value
        // is passed on as the report type. This thread only queues the task, which does the
        // network call.
        String reportKey = (String) msg.obj;
        switch (msg.what) {
            case 0:
                Logger.info("HeartBeatReporter", reportKey + " send offline message!");
                // The offline report runs even after stopHeartBeat has cleared currentReport,
                // since it carries its package in obj.
                executor.execute(new OfflineReportTask((String) msg.obj, msg.arg1 == 1));
                break;
            case 1:
                // A stop between queuing and delivery empties currentReport, so a stale online
                // message is dropped here.
                if (!TextUtils.isEmpty(currentReport)) {
                    Logger.info("HeartBeatReporter", reportKey + " send online message!");
                    executor.execute(new OnlineReportTask((String) msg.obj, 1));

                } else return true;
                break;
            case 2:
                if (!TextUtils.isEmpty(currentReport)) {
                    Logger.info("HeartBeatReporter", reportKey + " send tick message!");
                    executor.execute(new OnlineReportTask((String) msg.obj, 2));
                } else return true;
                break;
            default:
                return true;
        }
        return true;
    }

    private int handleResultCode(ReportResult reportResult) {
        HookResult hookResult = PatchDispatcher.proxy(new Object[]{reportResult}, this, patchClass, false, 455, new Class[]{ReportResult.class}, Integer.TYPE);
        if (hookResult.isSupported) {
            return (Integer) hookResult.result;
        }
        // Any non-zero code maps to 2. OnlineReportTask then schedules no further tick, so
        // reporting pauses until it is started again.
        if (reportResult.getCode() == 0)
            return 0;
        Logger.info("HeartBeatReporter", "heart beat got : " + reportResult.getCode());
        return 2;
    }

    /**
     * Reads user, device and app config from AntiSdkHolder at call time and passes lastResult
     * through with them.
     */
    private ReportResult sendHeartBeat(int type,
                                       ReportResult lastResult,
                                       String pakName,
                                       boolean offline) {
        HookResult hookResult = PatchDispatcher.proxy(new Object[]{type, lastResult, pakName, (byte) (offline ? 1 : 0)}, this, patchClass, false, 460, new Class[]{Integer.TYPE, ReportResult.class, String.class, Boolean.TYPE}, ReportResult.class);
        if (hookResult.isSupported) {
            return (ReportResult) hookResult.result;
        }
        Logger.error("HeartBeatReporter", "heartBeat: " + type + "  " + pakName);
        return HeartBeatReporter.sendHeartBeat(context, type, lastResult, AntiSdkHolder.getInstance().getUserInfo(),
                AntiSdkHolder.getInstance().getDeviceInfo(), AntiSdkHolder.getInstance().getAppConfig(), pakName);
    }

    private void scheduleTickAfter(String pakName, long duration) {
        if (PatchDispatcher.proxy(new Object[]{pakName, duration}, this, patchClass, false, 459, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported)
            return;
        // Removing any queued tick first keeps at most one tick pending, so repeated scheduling
        // cannot multiply the heartbeat.
        workHandler.removeMessages(2);
        Message message = workHandler.obtainMessage(2);
        message.obj = pakName;
        workHandler.sendMessageDelayed(message, duration);
        Logger.debug("HeartBeatReporter", pakName + " heartBeat after " + duration);
    }

    private void scheduleTick(String pkgName) {
        if (PatchDispatcher.proxy(new Object[]{pkgName}, this, patchClass, false, 458, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // Example with the default interval: 300000 plus nextInt(60000) gives a delay from 300000
        // to 359999 ms, so the gap varies between reports.
        int delay = heartBeatInterval + random.nextInt(60 * 1000);
        scheduleTickAfter(pkgName, delay);
    }

    private void scheduleOnline(String pkgName) {
        if (PatchDispatcher.proxy(new Object[]{pkgName}, this, patchClass, false, 457, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // Retry path after a failed report: the same jittered delay as a tick, but it re-sends an
        // online report (what 1) instead.
        int delay = heartBeatInterval + random.nextInt(60 * 1000);
        workHandler.removeMessages(1);
        Message message = workHandler.obtainMessage(1);
        message.obj = pkgName;
        workHandler.sendMessageDelayed(message, delay);
        Logger.debug("HeartBeatReporter", pkgName + " report online delay " + delay);
    }

    private void sendOnline(String pkgName) {
        if (PatchDispatcher.proxy(new Object[]{pkgName}, this, patchClass, false, 456, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // Cancels any queued or delayed online message, so a start sends exactly one immediate
        // online report.
        workHandler.removeMessages(1);
        Message message = workHandler.obtainMessage(1);
        message.obj = pkgName;
        workHandler.sendMessage(message);
        Logger.debug("HeartBeatReporter", pkgName + " report online ");
    }

    private void stopHeartBeat(boolean offline, boolean finalReport) {
        HookResult hookResult = PatchDispatcher.proxy(new Object[]{(byte) (offline ? 1 : 0), (byte) (finalReport ? 1 : 0)}, this, patchClass, false, 452, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        if (hookResult.isSupported) return;
        // A pending tick means the heartbeat loop is live; only then, and only on a final stop, is
        // a last offline report considered.
        if (finalReport
                && !TextUtils.isEmpty(currentReport) && workHandler.hasMessages(2)) {
            ReportResult result = pendingResults.get(currentReport);
            String msg;
            // The offline message goes out only if a successful result is stored; without one
            // there is nothing to close and the entry is cleared.
            if (result != null) {
                Message message = workHandler.obtainMessage(0);
                message.arg1 = offline ? 1 : 0;
                message.obj = currentReport;
                message.sendToTarget();
                msg = " send HEART_BEAT_OFFLINE";
            } else {
                pendingResults.remove(currentReport);
                msg = "no success report, do not send last";
            }
            Logger.info("HeartBeatReporter", msg);
        }
        // These removals cover only what 1 and 2, so the offline message just queued survives
        // them. Clearing currentReport also makes handleMessage drop any online or tick message
        // already in flight.
        workHandler.removeMessages(2);
        workHandler.removeMessages(1);
        currentReport = null;
    }

    /**
     * Sends the closing report (type 0) for one package on an executor thread.
     */
    public class OfflineReportTask implements Runnable {
        public static HookDescriptor patchClass;
        private String reportKey;
        private boolean finalReport;

        public OfflineReportTask(String reportKey, boolean finalReport) {
            this.reportKey = reportKey;
            this.finalReport = finalReport;

        }

        @Override
        public void run() {
            if (PatchDispatcher.proxy(new Object[0], this, patchClass, false, 466, new Class[0], Void.TYPE).isSupported)
                return;
            if (AntiSdkHolder.getInstance().getAppConfig() == null) return;
            // Takes the stored result and removes it, so a later start for the same package begins
            // without a previous result.
            ReportResult result = pendingResults.get(reportKey);
            pendingResults.remove(reportKey);
            sendHeartBeat(0, result, reportKey, finalReport);
        }
    }

    /**
     * Sends an online (type 1) or tick (type 2) report and chooses the next step from its outcome.
     */
    public class OnlineReportTask implements Runnable {
        public static HookDescriptor patchClass;
        private String reportKey;
        private int reportType;

        public OnlineReportTask(String reportKey, int reportType) {
            this.reportKey = reportKey;
            this.reportType = reportType;
        }

        @Override
        public void run() {
            if (PatchDispatcher.proxy(new Object[0], this, patchClass, false, 465, new Class[0], Void.TYPE).isSupported)
                return;
            if (AntiSdkHolder.getInstance().getAppConfig() == null) return;
            Logger.debug("HeartBeatReporter", reportKey + " send report");
            // The previous successful result, or null on the first report, travels with the
            // request.
            ReportResult lastResult = pendingResults.get(reportKey);
            ReportResult result = sendHeartBeat(reportType, lastResult, reportKey, false);
            // On success the result is stored for the next report. Ticking continues only when
            // code is 0.
            if (result != null) {
                pendingResults.put(reportKey, result);
                if (handleResultCode(result) != 2) scheduleTick(reportKey);
            } else {
                // A null result means the request or its parsing failed. If the stored result has
                // code 200 ticking goes on; otherwise online is retried after a delay. Either
                // way the stored result is dropped.
                ReportResult r = pendingResults.get(reportKey);
                if (r == null || r.getCode() != 200) scheduleOnline(reportKey);
                else scheduleTick(reportKey);
                pendingResults.remove(reportKey);
            }
        }
    }

    /**
     * Hook descriptor handed to PatchDispatcher by every method of the outer class; the two tasks
     * hold their own.
     */
    public static HookDescriptor patchClass;
}
