/*
 * Receives the outcome of a Retrofit call: a response or the throwable of a failure.
 */
package com.zendetor.core;

import retrofit2.Call;
import retrofit2.Response;

public interface ResultCallback4 {
    void onFailure(Call request, Throwable th);

    void onResult(Call request, Response response);
}
