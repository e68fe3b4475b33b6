/*
 * Checks that bytes written through BufferOutputStream end up in the Buffer it wraps.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;

import okio.Buffer;
import okio.BufferOutputStream;

import org.junit.Test;

public class BufferOutputStreamTest {

    @Test
    public void bytesWrittenLandInTheBuffer() {
        Buffer buffer = new Buffer();
        BufferOutputStream out = new BufferOutputStream(buffer);
        // The assertion expects only the low eight bits of 0x141, that is 0x41, the A.
        out.write(0x141);
        out.write(new byte[] {'x', 'y', 'z', 'w'}, 1, 2);
        assertEquals("Ayz", buffer.readUtf8());
    }
}
