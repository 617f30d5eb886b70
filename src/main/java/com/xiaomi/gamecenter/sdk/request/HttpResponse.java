/*
 * Immutable status and body pair; HttpClient passes a non-null body, which is empty when the
 * answer had none.
 */
package com.xiaomi.gamecenter.sdk.request;

public class HttpResponse {
    private final int statusCode;
    private final byte[] body;

    HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getBody() {
        return body;
    }
}
