package app.sdk.core.cache.data.model;

import java.io.Serializable;

/** A record that FileHelper writes to and reads back from a file in the Downloads folder as a serialized object. */
public class CachedRecord implements Serializable {
    private static final long serialVersionUID = 1L;
}
