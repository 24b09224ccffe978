package com.zendetor.core;

import java.io.Serializable;

// An object of preferred conversion config
public final class ConversionConfig implements Serializable {
	public final ConversionMode mode;
	public final ConversionOptions options;

	static {
		int length = ValueKind.values().length;
	}

	/**
	 * Defaults to TryConvert, with a new ConversionOptions for each instance.
	 */
	public ConversionConfig() {
		mode = ConversionMode.TryConvert;
		options = new ConversionOptions();
	}

}
