package com.zendetor.core;

/**
 * onFailure carries the thrown cause; onResult carries the response for the same request.
 */
public interface ResultCallback4 {
    void onFailure(Request request, Throwable th);

    void onResult(Request request, Response response);
}
