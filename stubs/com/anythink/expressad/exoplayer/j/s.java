// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.expressad.exoplayer.j;

/** (Obfuscated name in the SDK's bundled player.) */
public interface s {
    interface b {
        h b();
    }
}
