/*
 * Protobuf-lite message describing one comparison rule: a name, a path, a value, a negation flag
 * and a comparison type. Presence of each optional field is tracked in bits of bitField0, apart
 * from the stored values, so a getter returns its default (empty string or false) even when the
 * matching has method is false. dynamicMethod is the hook the protobuf runtime calls to create
 * instances, builders, the schema and the parser.
 */
package com.zendetor.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ComparisonRule extends GeneratedMessageLite {
    private static final ComparisonRule DEFAULT_INSTANCE;
    private static volatile Parser parser;
    private int bitField0;
    private int comparisonType_;
    private boolean negated_;
    private String name_ = "";
    private String value_ = "";
    private String path_ = "";

    static {
        ComparisonRule comparisonRule = new ComparisonRule();
        DEFAULT_INSTANCE = comparisonRule;
        GeneratedMessageLite.registerDefaultInstance(ComparisonRule.class, comparisonRule);
    }

    public static ComparisonRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stored as a raw int; numbers unknown to ComparisonType map to UNKNOWN_COMPARISON_TYPE rather
     * than null.
     */
    public final ComparisonType getComparisonType() {
        ComparisonType type = ComparisonType.fromValue(this.comparisonType_);
        return type == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : type;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getPath() {
        return this.path_;
    }

    public final String getValue() {
        return this.value_;
    }

    public final boolean getNegated() {
        return this.negated_;
    }

    /**
     * Presence bits: name 1, path 2, value 4, negated 8, and 16 for hasExtra.
     */
    public final boolean hasExtra() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasNegated() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasPath() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToValueMap.mapping[i - 1]) {
            case 1:
                return new ComparisonRule();
            case 2:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ComparisonType.getVerifier(), "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Created lazily once with double-checked locking; parser is volatile, so a thread
                // that sees it non-null also sees it fully built.
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ComparisonRule.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
