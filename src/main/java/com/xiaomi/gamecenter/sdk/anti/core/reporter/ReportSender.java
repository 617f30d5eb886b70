/*
 * Sends one time report and parses the reply. sendReport builds a JSON object from the previous
 * server timestamp, the elapsed time, the package, and whichever user, device and app objects are
 * non-null. It adds a client timestamp and a sign, then POSTs the body p= followed by the JSON to
 * a staging or production URL. An HTTP 200 reply becomes a new ReportResult; any other status, a
 * null response, or a JSON or encoding exception yields null. The same LogConfig.isStaging flag
 * selects both the sign key and the URL.
 */
package com.xiaomi.gamecenter.sdk.anti.core.reporter;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.anti.manager.AntiSdkHolder;
import com.xiaomi.gamecenter.sdk.anti.info.AppConfig;
import com.xiaomi.gamecenter.sdk.anti.info.DeviceInfo;
import com.xiaomi.gamecenter.sdk.anti.info.UserInfo;
import com.xiaomi.gamecenter.sdk.log.LogConfig;
import com.xiaomi.gamecenter.sdk.log.Logger;
import com.xiaomi.gamecenter.sdk.patch.HookDescriptor;
import com.xiaomi.gamecenter.sdk.patch.HookResult;
import com.xiaomi.gamecenter.sdk.patch.PatchDispatcher;
import com.xiaomi.gamecenter.sdk.request.HttpClient;
import com.xiaomi.gamecenter.sdk.request.HttpResponse;
import com.xiaomi.gamecenter.sdk.request.QHttpRequest;
import com.xiaomi.gamecenter.sdk.utils.Base64Encoder;
import com.xiaomi.gamecenter.sdk.utils.CryptoUtils;
import common.device.build.app.channel.ChannelUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSender {

    public static ReportResult sendReport(Context context,
                                          ReportResult reportResult,
                                          UserInfo userInfo,
                                          DeviceInfo deviceInfo,
                                          AppConfig appConfig,
                                          String pakName,
                                          long deltaTime) {

        HookResult hookResult = PatchDispatcher.proxy(new Object[]{context, reportResult, userInfo, deviceInfo, appConfig, pakName, deltaTime}, null, patchClass, true, 467, new Class[]{Context.class, ReportResult.class, UserInfo.class, DeviceInfo.class, AppConfig.class, String.class, Long.TYPE}, ReportResult.class);
        if (hookResult.isSupported) {
            return (ReportResult) hookResult.result;
        }
        JSONObject params = new JSONObject();
        try {
            long fuid = 0;
            // Zero when there is no previous result, as on the first report.
            params.put("serviceTimeStamp", reportResult != null ? reportResult.getServerTimeStamp() : 0L);
            params.put("deltaTime", deltaTime);
            params.put("packageName", pakName);
            if (userInfo != null) {
                // fuid must parse as a long; a non-numeric value throws NumberFormatException,
                // which the catch below does not cover. Without userInfo fuid stays 0 and still
                // enters the sign.
                fuid = Long.parseLong(userInfo.getFuid());
                params.put("fuid", fuid);
                params.put("openSession", userInfo.getOpenSession());
                params.put("openId", userInfo.getOpenId());
                params.put("pi", userInfo.getPi());
                params.put("visitor", userInfo.isVisitor() ? 1 : 0);
            }

            if (deviceInfo != null) {
                params.put("imei", deviceInfo.getImei());
                params.put("imsi", deviceInfo.getImsi());
                params.put("oaid", deviceInfo.getOaid());
                params.put("deviceNo", deviceInfo.getDeviceNo());
                params.put("ua", deviceInfo.getUa());
            }
            if (appConfig != null) {
                params.put("devAppId", appConfig.getDevAppId());
                params.put("isForceRealName", appConfig.isForceRealName());
                params.put("channel", ChannelUtils.getChannel(context));
                params.put("isSingleSdk", appConfig.isSingleSdk());
            }
            params.put("sdkVersion", AntiSdkHolder.getInstance().getSdkVersion());

            long current = System.currentTimeMillis();
            params.put("clientTimeStamp", current);

            // signed over deltaTime, package name, fuid and client time
            String sign = deltaTime + pakName + fuid + current;
            String key;
            if (LogConfig.isStaging()) {
                key = "YOUR_STAGING_SIGN_KEY";
            } else {
                key = "YOUR_SIGN_KEY";
            }

            // Encrypted with the UTF-8 bytes of the key, Base64-encoded, then URL-encoded with
            // UTF-8 before it is stored in the JSON.
            sign = Base64Encoder.encode(CryptoUtils.encrypt(sign,
                    key.getBytes(StandardCharsets.UTF_8)));
            sign = URLEncoder.encode(sign, "utf-8");
            params.put("sign", sign);

            // JSONObject.toString gives compact JSON; only the sign inside it is URL-encoded, not
            // the body as a whole.
            String paramsString = "p=" + params;
            Logger.debug("AntiSDK", "report params for " + pakName);
            QHttpRequest httpRequest = QHttpRequest.create(getReportUrl(),
                    QHttpRequest.RequestMethod.POST,
                    paramsString.getBytes("UTF-8"), null, true);
            HttpClient client = new HttpClient();
            HttpResponse response = client.execute(httpRequest, false);
            if (response != null && response.getStatusCode() == 200) {
                // Decoded with the platform default charset.
                String result = new String(response.getBody());
                Logger.debug("AntiSDK", "report response : " + result);
                JSONObject resultJson = new JSONObject(result);
                ReportResult rr = new ReportResult(pakName);
                rr.setFuid(fuid);
                rr.setCached(false);
                // optInt and optLong yield 0 for a missing field, so a reply without retCode
                // counts as code 0.
                rr.setCode(resultJson.optInt("retCode"));
                rr.setLimitType(resultJson.optInt("limitType"));
                // Taken from the monotonic clock in nanoseconds. It can be compared only with
                // other System.nanoTime readings in the same process, not with wall time.
                rr.setResponseNanoTime(System.nanoTime());
                rr.setRemainTime(resultJson.optLong("leftMillis"));
                rr.setServerTimeStamp(resultJson.optLong("serverTimeStamp"));
                rr.setTotalMillis(resultJson.optLong("totalMillis"));
                // Example: totalMillis 7200000 and leftMillis 1800000 give usedMillis 5400000.
                rr.setUsedMillis(rr.getTotalMillis() - rr.getRemainTime());
                return rr;
            }
        } catch (JSONException | UnsupportedEncodingException ignore) {
        }
        return null;

    }

    private static String getReportUrl() {
        HookResult hookResult = PatchDispatcher.proxy(new Object[0], null, patchClass, true, 468, new Class[0], String.class);
        if (hookResult.isSupported) return (String) hookResult.result;
        // Matches the key choice in sendReport, so staging requests reach the staging endpoint
        // signed with the staging key.
        return LogConfig.isStaging() ?
                "http://staging.report.example/anti-addiction/timeReportV2" :
                "https://report.example/anti-addiction/timeReportV2";
    }

    /**
     * Hook descriptor passed to PatchDispatcher with a null target, since both methods here are
     * static.
     */
    public static HookDescriptor patchClass;
}
