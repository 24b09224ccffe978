/*
 * A ResultSource that also hands back its ResultData through getResult.
 */
package com.zendetor.core;

public interface ResultSupplier extends ResultSource {
    ResultData getResult();
}
