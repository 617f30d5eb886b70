/*
 * execute makes one blocking request and buffers the whole answer. It applies the method, the
 * timeouts and an optional Content-Type, writes the body when there is one, then reads the
 * response. Statuses of 400 and above are read from the error stream, so a server error still
 * yields a response. Only an I/O failure yields null.
 */
package com.xiaomi.gamecenter.sdk.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a request over HttpURLConnection, which follows the JVM's proxy settings.
 */
public class HttpClient {

    /**
     * Returns the status and body, or null when the request fails. Both callers pass false as the
     * last argument; no other value is used.
     */
    public HttpResponse execute(QHttpRequest request, boolean unused) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod(request.method.name());
            // Both values are in milliseconds: ten seconds to connect and ten seconds for each
            // blocking read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (request.contentType != null) {
                connection.setRequestProperty("Content-Type", request.contentType);
            }
            if (request.body != null) {
                // This call must come before getOutputStream. The stream is closed before
                // getResponseCode, so the whole body is sent first.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // getErrorStream may return null when there is no error body; the response then
            // carries an empty array.
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            return new HttpResponse(status, body.toByteArray());
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
