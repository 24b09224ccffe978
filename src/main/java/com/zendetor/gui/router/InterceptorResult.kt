package com.zendetor.gui.router

/**
 * What a route interceptor decided: go on with (possibly changed) metadata (ContinueResult) or
 * stop with an error (InterruptResult).
 */
abstract class InterceptorResult
