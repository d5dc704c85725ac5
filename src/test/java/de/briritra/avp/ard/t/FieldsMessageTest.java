/*
 * Round-trips a short encoded FieldsMessage through its parser and toByteArray, expecting
 * identical bytes back, and expects a malformed entry to be rejected with
 * InvalidProtocolBufferException.
 */
package de.briritra.avp.ard.t;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import org.junit.Test;

public class FieldsMessageTest {
    @Test
    public void fieldEntriesParseAndWriteBack() throws Exception {
        // The parser comes from the default instance, so no builder is needed.
        Parser<FieldsMessage> parser = FieldsMessage.getDefaultInstance().getParserForType();
        byte[] bytes = {0x12, 0x02, 0x08, 0x01, 0x12, 0x00};
        assertArrayEquals(bytes, parser.parseFrom(bytes).toByteArray());
        // Field 2 holds messages: an entry that is no message is refused.
        assertThrows(InvalidProtocolBufferException.class, () -> parser.parseFrom(new byte[] {0x12, 0x01, (byte) 0xFF}));
    }
}
