/*
 * Single operation with no arguments and no result, which callers pass around and invoke through
 * run.
 */
package com.zendetor.core;

public interface Action {
    void run();
}
