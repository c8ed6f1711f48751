/*
 * Declares a byte source that is both an Okio Source and an NIO ReadableByteChannel, and adds
 * typed and text reads, skipping and byte-count requirements.
 */
package unnamed;
import okio.Buffer; import okio.Options; import okio.Sink; import okio.Source;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    /**
     * Only readNumber, readUtf8Line, readByteArray and readUtf8 declare EOFException here.
     */
    long readNumber() throws EOFException;

    String readString(Charset charset);

    InputStream inputStream();

    Buffer buffer();

    Buffer readBuffer(long byteCount);

    long readAll(Sink sink);

    String readUtf8Line() throws EOFException;

    byte[] readByteArray() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    byte readByte();

    int readInt();

    short readShort();

    int select(Options options);

    void skip(long byteCount);

    void require(long byteCount);
}
