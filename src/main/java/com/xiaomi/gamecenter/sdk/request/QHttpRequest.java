/*
 * Immutable request description that HttpClient reads through its package-private fields. The
 * private constructor leaves create as the only way to build one. POST is the only method, and a
 * null body or contentType means HttpClient sends none.
 */
package com.xiaomi.gamecenter.sdk.request;

public class QHttpRequest {

    public enum RequestMethod {
        POST
    }

    final String url;
    final RequestMethod method;
    final byte[] body;
    final String contentType;

    private QHttpRequest(String url, RequestMethod method, byte[] body, String contentType) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.contentType = contentType;
    }

    /**
     * Both callers pass true as the last argument; no other value is used.
     */
    public static QHttpRequest create(String url, RequestMethod method, byte[] body,
                                      String contentType, boolean unused) {
        return new QHttpRequest(url, method, body, contentType);
    }
}
