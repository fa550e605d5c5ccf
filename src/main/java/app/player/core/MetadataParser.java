package app.player.core;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

/** Parses the metadata of a sample. */
public interface MetadataParser {
    Metadata parse(MetadataBuffer buffer);
}
