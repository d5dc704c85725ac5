package de.briritra.avp.ard.t;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** The element message of FieldsMessage's fields, with no fields of its own. */
public final class FieldType extends GeneratedMessageLite<FieldType, FieldType.Builder> {
    private static final FieldType DEFAULT_INSTANCE;
    private static volatile Parser<FieldType> PARSER;

    static {
        FieldType instance = new FieldType();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FieldType.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new FieldType();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FieldType> parser = PARSER;
                if (parser == null) {
                    synchronized (FieldType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FieldType, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
