// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.nativead.api;

/** Which of the app's views the native ad binds; null lets the rendered ad bind itself. */
public class ATNativePrepareInfo {
}
