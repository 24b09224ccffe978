package com.zendetor.core;

/**
 * Marker interface that adds no members to MessageOrBuilder.
 */
public interface ExtendableMessage extends MessageOrBuilder {
}
