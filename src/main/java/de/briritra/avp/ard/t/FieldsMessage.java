package de.briritra.avp.ard.t;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class FieldsMessage extends GeneratedMessageLite<FieldsMessage, FieldsMessage.Builder> {
    private static final FieldsMessage DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile Parser<FieldsMessage> PARSER;
    private Internal.ProtobufList<FieldType> fields_ = emptyProtobufList();

    static {
        FieldsMessage instance = new FieldsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FieldsMessage.class, instance);
    }

    // Handles the generated-message operations, selected by their ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[]{"fields_", FieldType.class});
            case 3:
                return new FieldsMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FieldsMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FieldsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FieldsMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static FieldsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
