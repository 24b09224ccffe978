/*
 * Protobuf-lite builder that reports the message passed to its constructor as its default
 * instance; clone delegates to c_3.
 */
package com.zendetor.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	@Override
	public final Object clone()
	{
		return c_3();
	}

	@Override
	public final GeneratedMessageLite getDefaultInstanceForType()
	{
		return defaultInstance;
	}

	public ProtoMessage(GeneratedMessageLite ss)
	{
		super(ss);
	}
}
