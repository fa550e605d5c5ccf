// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.core.api;

/** What a download ad asks the app to confirm. */
public class ATNetworkConfirmInfo {
}
