package com.a.a.a;

import b.a.a.a.e_2;
import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Stand-in for the HTTP response handler, handing on to loopj's AsyncHttpResponseHandler: a() at
 * start, b() at finish, a(status, headers, body) on success and a(..., error) on failure.
 */
public abstract class g extends AsyncHttpResponseHandler {
    public void a() {
    }

    public void b() {
    }

    public abstract void a(int statusCode, e_2[] headers, byte[] body);

    public abstract void a(int statusCode, e_2[] headers, byte[] body, Throwable error);

    @Override
    public void onStart() {
        a();
    }

    @Override
    public void onFinish() {
        b();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        a(statusCode, e_2.of(headers), body);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        a(statusCode, e_2.of(headers), body, error);
    }
}
