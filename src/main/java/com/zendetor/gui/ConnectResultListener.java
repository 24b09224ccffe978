/*
 * Callback contract for a connect attempt: one success path with session text, one error path.
 */
package com.zendetor.gui;

import com.connect.common.model.ConnectError;

public interface ConnectResultListener {

    void onSuccess(String sessionInfo);

    void onError(ConnectError error);
}
