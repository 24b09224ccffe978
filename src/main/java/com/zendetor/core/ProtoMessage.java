package com.zendetor.core;

public final class ProtoMessage extends CS implements Xi0
{
	@Override
	public final Object clone()
	{
		// Delegates to c_3 rather than Object.clone; callers get an Object back.
		return c_3();
	}

	@Override
	public final SS getDefaultInstanceForType()
	{
		return a;
	}

	public ProtoMessage(SS ss)
	{
		super(ss);
	}
}
