/*
 * Builds a signed JSON heartbeat for a package, posts it, and turns a 200 HTTP reply into a
 * ReportResult holding only the reply code, the server timestamp and the package name. The request
 * URL depends on the staging flag. A null response, a non-200 status, a malformed body or a
 * non-numeric fuid all end in null, because every exception is caught and dropped. Both methods
 * first defer to PatchDispatcher and return its result when it is marked supported.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.anti.info.AppConfig;
import com.xiaomi.gamecenter.sdk.anti.info.DeviceInfo;
import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;
import com.xiaomi.gamecenter.sdk.anti.manager.AntiSdkHolder;
import com.xiaomi.gamecenter.sdk.patch.HookDescriptor;
import com.xiaomi.gamecenter.sdk.patch.HookResult;
import com.xiaomi.gamecenter.sdk.patch.PatchDispatcher;
import com.xiaomi.gamecenter.sdk.log.LogConfig;
import com.xiaomi.gamecenter.sdk.log.Logger;
import com.xiaomi.gamecenter.sdk.request.HttpClient;
import com.xiaomi.gamecenter.sdk.request.HttpResponse;
import com.xiaomi.gamecenter.sdk.request.QHttpRequest;
import com.xiaomi.gamecenter.sdk.utils.Base64Encoder;
import com.xiaomi.gamecenter.sdk.utils.CryptoUtils;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class HeartBeatReporter {
    /**
     * Descriptor for the two static proxy calls, which pass a null target.
     */
    public static HookDescriptor hookDescriptor;

    /**
     * A null user, device or appConfig omits those fields, and a null lastResult sends
     * lastServerTimeStamp 0.
     */
    public static ReportResult sendHeartBeat(Context context, int heartBeatType, ReportResult lastResult, UserInfo user, DeviceInfo device, AppConfig appConfig, String packageName) {
        HookResult hookResult = PatchDispatcher.proxy(new Object[]{context, heartBeatType, lastResult, user, device, appConfig, packageName}, null, hookDescriptor, true, 448, new Class[]{Context.class, Integer.TYPE, ReportResult.class, UserInfo.class, DeviceInfo.class, AppConfig.class, String.class}, ReportResult.class);
        if (hookResult.isSupported) {
            return (ReportResult) hookResult.result;
        }
        JSONObject json = new JSONObject();
        try {
            long uid = 0;
            json.put("lastServerTimeStamp", lastResult != null ? lastResult.getServerTimeStamp() : 0);
            json.put("heartbeatType", heartBeatType);
            json.put("packageName", packageName);
            if (user != null) {
                // A non-numeric fuid throws here and the method returns null; the same number is
                // also sent as di.
                uid = Long.parseLong(user.getFuid());
                json.put("fuid", uid);
                json.put("di", uid);
                json.put("openSession", user.getOpenSession());
                json.put("pi", user.getPi());
                // A visitor is encoded as 2, anyone else as 0.
                json.put("visitor", user.isVisitor() ? 2 : 0);
            }
            if (device != null) {
                json.put("imei", device.getImei());
                json.put("imsi", device.getImsi());
                json.put("oaid", device.getOaid());
                json.put("deviceNo", device.getDeviceNo());
                json.put("ua", device.getUa());
            }
            if (appConfig != null) {
                json.put("gameId", appConfig.getGameId());
            }
            json.put("sdkVersion", AntiSdkHolder.getInstance().getSdkVersion());
            json.put("clientTimeStamp", System.currentTimeMillis());
            // Must come after the puts above, because it reads gameId, openSession and
            // lastServerTimeStamp back from json. uid and those values are joined as strings,
            // encrypted with the key chosen by the staging flag, then Base64-encoded. With no
            // user, uid stays 0.
            json.put("sign", Base64Encoder.encode(CryptoUtils.encrypt((uid + json.optString("gameId") + json.optString("openSession")) + json.optLong("lastServerTimeStamp"), LogConfig.isStaging() ? "YOUR_STAGING_SIGN_KEY".getBytes(StandardCharsets.UTF_8) : "YOUR_SIGN_KEY".getBytes(StandardCharsets.UTF_8))));
            String body = json.toString();
            // Logs only the body length, not the body.
            Logger.debug("HeartBeatReporter", "report params : " + body.length() + " bytes");
            QHttpRequest request = QHttpRequest.create(getHeartBeatUrl(), QHttpRequest.RequestMethod.POST, body.getBytes(StandardCharsets.UTF_8), "application/json", true);
            HttpClient client = new HttpClient();
            HttpResponse response = client.execute(request, false);
            if (response != null) {
                Logger.debug("HeartBeatReporter", "report response code : " + response.getStatusCode());
                if (response.getStatusCode() == 200) {
                    String responseStr = new String(response.getBody());
                    Logger.debug("HeartBeatReporter", "report response : " + responseStr);
                    JSONObject jsonObject = new JSONObject(responseStr);
                    ReportResult result = new ReportResult();
                    // optInt and optLong yield 0 for missing fields, so a reply without code gives
                    // code 0.
                    result.setCode(jsonObject.optInt("code"));
                    result.setServerTimeStamp(jsonObject.optLong("serverTimeStamp"));
                    result.setPackageName(packageName);
                    Logger.info("HeartBeatReporter", "heart beat rsp : " + result.getCode());
                    Logger.info("HeartBeatReporter", "heart beat rsp : " + jsonObject.optString("message"));
                    return result;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Staging uses a plain http URL, and production uses https.
     */
    private static String getHeartBeatUrl() {
        HookResult hookResult = PatchDispatcher.proxy(new Object[0], null, hookDescriptor, true, 449, new Class[0], String.class);
        if (hookResult.isSupported) {
            return (String) hookResult.result;
        }
        if (LogConfig.isStaging()) {
            return "http://heartbeat-staging.example/behavior/heartbeatV2";
        }
        return "https://heartbeat.example/behavior/heartbeatV2";
    }
}
