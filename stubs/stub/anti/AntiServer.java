/*
 * STAND-IN: the play-time report server and the heartbeat server, which can't be had here. It
 * serves both paths on 127.0.0.1; the reporters reach it with staging on, through the JVM's proxy
 * settings (http.proxyHost, http.proxyPort). It checks each sign with the reporters' transform and
 * counts each user's play time for the day from the time between that user's reports plus
 * deltaTime.
 */
package stub.anti;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.gamecenter.sdk.utils.Base64Encoder;
import com.xiaomi.gamecenter.sdk.utils.CryptoUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AntiServer {
    public static final String REPORT_PATH = "/anti-addiction/timeReportV2";
    public static final String HEARTBEAT_PATH = "/behavior/heartbeatV2";

    /** A request as it arrived: its path and its JSON, null where the body held none. */
    public static final class Received {
        public final String path;
        public final JSONObject json;

        Received(String path, JSONObject json) {
            this.path = path;
            this.json = json;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final byte[] signKey;
    private final long dailyAllowanceMillis;
    private final long visitorAllowanceMillis;
    private final long curfewStartMillis;
    private final long curfewEndMillis;
    /** fuid to {midnight of the day counted, play time that day, time of the last report}. */
    private final Map<Long, long[]> playTimes = new HashMap<>();

    /**
     * Curfew times are offsets from local midnight; a window whose end is before its start runs
     * past midnight, and 0 for either means no curfew. Port 0 picks a free port.
     */
    public AntiServer(int port, String signKey, long dailyAllowanceMillis, long visitorAllowanceMillis,
                      long curfewStartMillis, long curfewEndMillis) throws IOException {
        this.signKey = signKey.getBytes(StandardCharsets.UTF_8);
        this.dailyAllowanceMillis = dailyAllowanceMillis;
        this.visitorAllowanceMillis = visitorAllowanceMillis;
        this.curfewStartMillis = curfewStartMillis;
        this.curfewEndMillis = curfewEndMillis;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject json;
        try {
            json = new JSONObject(REPORT_PATH.equals(path) && body.startsWith("p=") ? body.substring(2) : body);
        } catch (JSONException e) {
            json = null;
        }
        received.add(new Received(path, json));
        try {
            if (json != null && REPORT_PATH.equals(path)) {
                JSONObject answer = report(json);
                respond(exchange, answer == null ? 403 : 200, answer);
            } else if (json != null && HEARTBEAT_PATH.equals(path)) {
                respond(exchange, 200, heartbeat(json));
            } else {
                respond(exchange, json == null ? 400 : 404, null);
            }
        } catch (JSONException e) {
            respond(exchange, 500, null);
        }
    }

    private String sign(String text) {
        return Base64Encoder.encode(CryptoUtils.encrypt(text, signKey));
    }

    /** The answer to a time report, or null when its sign does not check out. */
    private JSONObject report(JSONObject request) throws JSONException, IOException {
        long deltaTime = request.optLong("deltaTime");
        long fuid = request.optLong("fuid");
        String expected = sign(deltaTime + request.optString("packageName") + fuid
                + request.optLong("clientTimeStamp"));
        if (!URLEncoder.encode(expected, "utf-8").equals(request.optString("sign"))) {
            return null;
        }
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long midnight = calendar.getTimeInMillis();
        long used;
        synchronized (playTimes) {
            long[] played = playTimes.get(fuid);
            if (played == null || played[0] != midnight) {
                played = new long[]{midnight, 0, 0};
                playTimes.put(fuid, played);
            }
            if (played[2] != 0) {
                played[1] += now - played[2];
            }
            played[1] += deltaTime;
            played[2] = now;
            used = played[1];
        }
        boolean visitor = request.optInt("visitor") == 1;
        long allowance = visitor ? visitorAllowanceMillis : dailyAllowanceMillis;
        long left = Math.max(0, allowance - used);
        long sinceMidnight = now - midnight;
        boolean curfew = curfewStartMillis > 0 && curfewEndMillis > 0 && (curfewStartMillis <= curfewEndMillis
                ? sinceMidnight >= curfewStartMillis && sinceMidnight < curfewEndMillis
                : sinceMidnight >= curfewStartMillis || sinceMidnight < curfewEndMillis);
        JSONObject answer = new JSONObject()
                .put("totalMillis", allowance)
                .put("leftMillis", left)
                .put("serverTimeStamp", now);
        if (curfew) {
            answer.put("retCode", 6001).put("limitType", 4);
        } else if (left <= 0) {
            answer.put("retCode", 6001).put("limitType", visitor ? 1 : 2);
        } else {
            answer.put("retCode", 200);
        }
        return answer;
    }

    private JSONObject heartbeat(JSONObject request) throws JSONException {
        String expected = sign(request.optLong("fuid") + request.optString("gameId")
                + request.optString("openSession") + request.optLong("lastServerTimeStamp"));
        boolean signed = expected.equals(request.optString("sign"));
        return new JSONObject()
                .put("code", signed ? 0 : 1)
                .put("message", signed ? "ok" : "sign does not match")
                .put("serverTimeStamp", System.currentTimeMillis());
    }

    private static void respond(HttpExchange exchange, int status, JSONObject answer) throws IOException {
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
