/*
 * Callback receiving a request code, result code and Intent, and returning a boolean.
 */
package com.zendetor.core;

import android.content.Intent;

public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
