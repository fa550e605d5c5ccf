/*
 * Wraps a byte array as a Glide Resource whose reported size is the array length. get hands back
 * the same array reference, and recycle does nothing, so the array is never cleared or pooled
 * here.
 */
package app.stream;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource that exposes access to a byte array
 */
public class ByteArrayResource implements Resource<byte[]> {
  private final byte[] data;

  public ByteArrayResource(byte[] data) {
    // Rejects null at construction, so getSize and get never see a null array.
    this.data = Preconditions.checkNotNull(data);
  }

  @Override
  public int getSize() {
    return data.length;
  }

  @NonNull
  @Override
  public byte[] get() {
    return data;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
