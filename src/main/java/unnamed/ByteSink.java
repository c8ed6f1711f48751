/*
 * Declares a byte sink usable both as an okio Sink and as a NIO WritableByteChannel. Its write
 * methods return the sink for chaining, buffer() exposes the Buffer and writeAll copies from a
 * Source.
 */
package unnamed;
import okio.Buffer; import okio.ByteString; import okio.Sink; import okio.Source;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends Sink, WritableByteChannel {
    ByteSink write(byte[] source);

    ByteSink writeByte(int b);

    ByteSink writeInt(int i);

    ByteSink writeShort(int s);

    ByteSink writeUtf8(String string);

    ByteSink writeByteString(ByteString byteString);

    ByteSink writeRange(int offset, int byteCount, byte[] source);

    ByteSink writeDecimalLong(long v);

    Buffer buffer();

    long writeAll(Source source);

    ByteSink writeLong(long v);

    @Override
    void flush();
}
