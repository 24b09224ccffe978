/*
 * Holds a coercion action and a coercion config as one serializable object, with try-convert as
 * the default action.
 */
package com.zendetor.core;

import java.io.Serializable;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.MutableCoercionConfig;
import com.fasterxml.jackson.databind.type.LogicalType;

// An object of preferred conversion config
public final class ConversionConfig implements Serializable {
	public final CoercionAction mode;
	public final MutableCoercionConfig options;

	static {
		int length = LogicalType.values().length;
	}

	/**
	 * The no-argument constructor sets both final fields, so every instance starts with TryConvert
	 * and its own empty MutableCoercionConfig.
	 */
	public ConversionConfig() {
		mode = CoercionAction.TryConvert;
		options = new MutableCoercionConfig();
	}

}
