// Stand-in for the APM SDK's default report addresses (com.bytedance.framwork.core.de.fg.f): a for reports, b for
// backups. Each is the default domain alone, which the app's config replaces with its own.
package com.bytedance.framwork.core.de.fg;

import java.util.Collections;
import java.util.List;

public final class f {
    public static final List<String> a = Collections.singletonList("https://apmplus.volces.com");
    public static final List<String> b = Collections.singletonList("https://apmplus.volces.com");

    private f() {
    }
}
