package app.player.core;

import com.vivo.google.android.exoplayer3.Format;

/** Makes the parser of a metadata format. */
public interface MetadataParserFactory {

    /** No parser is given: supports no format. */
    MetadataParserFactory DEFAULT = new MetadataParserFactory() {
        @Override
        public boolean supportsFormat(Format format) {
            return false;
        }

        @Override
        public MetadataParser createParser(Format format) {
            throw new IllegalArgumentException("No parser for the format");
        }
    };

    boolean supportsFormat(Format format);

    MetadataParser createParser(Format format);
}
