/*
 * Marker interface adding no members to protobuf's MessageLiteOrBuilder contract.
 */
package com.zendetor.core;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExtendableMessage extends MessageLiteOrBuilder {
}
