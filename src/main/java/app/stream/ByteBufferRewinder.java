package app.stream;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * A simple
 * {@link DataRewinder}
 * implementation that wraps a
 * {@link java.nio.ByteBuffer}
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

  private final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Returns the same buffer on every call with position reset to 0; limit is untouched. The cast
   * targets Buffer.position(int), which older runtimes also have.
   */
  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    // Hand the buffer out from its start.
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  public static class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {
    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
