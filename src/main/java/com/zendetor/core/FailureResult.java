/*
 * A NetExcep result that carries the exception behind a failure.
 */
package com.zendetor.core;

public final class FailureResult
      extends NetExcep {

   public final Exception exception;

   public FailureResult(Exception exception) {
      this.exception = exception;
   }
}
