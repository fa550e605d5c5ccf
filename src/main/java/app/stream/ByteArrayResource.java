package app.stream;

import androidx.annotation.NonNull;

import app.util.Preconditions;

import app.resource.Resource;

/**
 * A resource that exposes access to a byte array
 */
public class ByteArrayResource implements Resource<byte[]> {
  private final byte[] data;

  /**
   * Null is rejected here, so getSize and get never meet a null array.
   */
  public ByteArrayResource(byte[] data) {
    this.data = Preconditions.checkNotNull(data);
  }

  @Override
  public int getSize() {
    return data.length;
  }

  /**
   * The array itself is returned, not a copy.
   */
  @NonNull
  @Override
  public byte[] get() {
    return data;
  }

  @NonNull
  @Override
  public Class<byte[]> getDataClass() {
    return byte[].class;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
