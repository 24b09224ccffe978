/*
 * Logger that discards everything. Each logging overload has an empty body, and the trace, debug
 * and info enabled checks return false, so callers that test first can skip building messages. One
 * shared INSTANCE is exposed. It reports the name NOP, and toString joins the runtime class name
 * with that name. Script failures reported through debugException are ignored as well.
 */
package com.zendetor.core;

import java.io.Serializable;

import org.slf4j.Logger;
import org.bitcoinj.script.ScriptException;

public final class NopLogger implements Logger, Serializable {
    /**
     * The class keeps no state, so this one object can serve every caller.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void trace(String str) {
    }

    @Override
    public final void trace(Object obj, String str) {
    }

    @Override
    public final void trace(Object obj, Object obj2, String str) {
    }

    @Override
    public final void trace(String str, Object... objArr) {
    }

    @Override
    public final void trace(String str, Throwable th) {
    }

    /**
     * Returning false lets guarded call sites skip formatting arguments that would be dropped
     * anyway.
     */
    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final void debug(String str) {
    }

    @Override
    public final void debug(String str, Object... objArr) {
    }

    @Override
    public final void debug(String str, Throwable th) {
    }

    @Override
    public final void debug(Object obj, String str) {
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final void info(String str) {
    }

    @Override
    public final void info(Object obj, String str) {
    }

    @Override
    public final void info(String str, Integer num, Object obj) {
    }

    @Override
    public final void info(String str, LogValue logValue) {
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final void warn(String str) {
    }

    @Override
    public final void warn(String str, Object... objArr) {
    }

    @Override
    public final void warn(Object obj, String str) {
    }

    @Override
    public final void warn(Object obj, Object obj2, String str) {
    }

    @Override
    public final void warn(String str, Object obj, Serializable serializable) {
    }

    @Override
    public final void error(String str) {
    }

    @Override
    public final void error(String str, Object... objArr) {
    }

    @Override
    public final void error(Object obj, String str) {
    }

    @Override
    public final void error(Object obj, Object obj2, String str) {
    }

    /**
     * Fixed name that toString appends after the class name.
     */
    @Override
    public final String getName() {
        return "NOP";
    }

    /**
     * A ScriptException passed here is dropped, not rethrown.
     */
    @Override
    public final void debugException(ScriptException scriptException) {
    }

    /**
     * Gives the class name followed by (NOP), e.g. com.zendetor.core.NopLogger(NOP).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Class cls = getClass();
        sb.append(cls.getName());
        sb.append("(");
        sb.append(getName());
        sb.append(")");
        return sb.toString();
    }
}
