// Stand-in for Play services' connection result: a status code, where 0 is success.
package com.google.android.gms.common;

public class ConnectionResult {

    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
