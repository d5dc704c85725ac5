package de.briritra.avp.ard.t;

public final class FieldsMessage extends MessageBase {
    private static final FieldsMessage DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private FieldList fields_ = FieldUtil.EMPTY_LIST;

    static {
        FieldsMessage instance = new FieldsMessage();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(FieldsMessage.class, instance);
    }

    // Handles the generated-message operations, selected by their ordinal.
    @Override
    public final Object dispatch(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"fields_", FieldType.class});
            case 3:
                return new FieldsMessage();
            case 4:
                return new StubValue(9);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FieldsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FieldsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
