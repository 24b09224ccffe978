package com.zendetor.core;

/**
 * Declares no members beyond those inherited from BaseConverter.
 */
public abstract class BaseSerializer
    extends BaseConverter
{}
