/*
 * Empty marker interface; implementing it adds no members.
 */
package com.zendetor.core;

public interface Tagged {}
