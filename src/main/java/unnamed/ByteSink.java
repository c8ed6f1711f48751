package unnamed;
import okio.Buffer; import okio.ByteString; import okio.Sink;

import java.nio.channels.WritableByteChannel;

/**
 * Write methods return a ByteSink, so calls can be chained.
 */
public interface ByteSink extends Sink, WritableByteChannel {
    ByteSink write(byte[] source);

    ByteSink writeByte(int i);

    ByteSink writeInt(int i);

    ByteSink writeShort(int i);

    ByteSink writeUtf8(String string);

    ByteSink writeByteString(ByteString byteString);

    /**
     * offset and byteCount come before the source array.
     */
    ByteSink writeRange(int offset, int byteCount, byte[] source);

    ByteSink writeDecimalLong(long j);

    Buffer buffer();

    long writeAll(ClosableSource closableSource);

    ByteSink writeLong(long j);

    @Override
    void flush();
}
