package d;

import java.nio.channels.WritableByteChannel;

/**
 * Every write method returns this sink, so calls can be chained. It also works wherever a
 * WritableByteChannel is expected.
 */
public interface BufferedSink extends t, WritableByteChannel {
  /** Returns this sink's internal buffer. */
  d_2 buffer();

  BufferedSink write(g byteString);

  BufferedSink write(byte[] source);

  BufferedSink write(byte[] source, int offset, int byteCount);

  long writeAll(u source);

  BufferedSink a(long v);

  BufferedSink writeByte(int b);

  BufferedSink writeShort(int s);

  BufferedSink writeInt(int i);

  BufferedSink writeUtf8(String string);

  BufferedSink f(long v);

  BufferedSink c();

  BufferedSink e();

  @Override void flush();

}
