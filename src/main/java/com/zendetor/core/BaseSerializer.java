/*
 * Abstract base for converters built on Jackson's StdConverter; it adds no members.
 */
package com.zendetor.core;

import com.fasterxml.jackson.databind.util.StdConverter;

public abstract class BaseSerializer
    extends StdConverter
{}
