/*
 * Adapts a Buffer to the OutputStream interface, writing every byte straight into the buffer it
 * wraps.
 */
package okio;

import java.io.OutputStream;

/** This {@link OutputStream} appends data to the buffer. */
public class BufferOutputStream extends OutputStream {
  public final Buffer buffer;

  public BufferOutputStream(final Buffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void write(final int b) {
    // The cast keeps only the low eight bits of the int, as OutputStream requires.
    buffer.writeByte((byte) b);
  }

  @Override
  public void write(final byte[] data, final int offset, final int byteCount) {
    buffer.write(data, offset, byteCount);
  }

  /**
   * Writes land in the buffer at once, so there is nothing to flush.
   */
  @Override
  public void flush() {
  }

  @Override
  public void close() {
  }

  @Override public String toString() {
    return buffer + ".outputStream()";
  }
}
