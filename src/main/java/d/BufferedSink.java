package d;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

/**
 * Every write method returns this sink, so calls can be chained. It also works wherever a
 * WritableByteChannel is expected.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
  /** Returns this sink's internal buffer. */
  Buffer buffer();

  BufferedSink write(ByteString byteString);

  BufferedSink write(byte[] source);

  BufferedSink write(byte[] source, int offset, int byteCount);

  long writeAll(Source source);

  BufferedSink writeDecimalLong(long v);

  BufferedSink writeByte(int b);

  BufferedSink writeShort(int s);

  BufferedSink writeInt(int i);

  BufferedSink writeUtf8(String string);

  BufferedSink writeHexadecimalUnsignedLong(long v);

  BufferedSink emit();

  BufferedSink emitCompleteSegments();

  @Override void flush();

}
