// Stand-in for the carrier one-tap login SDK's UI callback (com.alicom.fusion.auth.AlicomFusionAuthUICallBack):
// the code only hands it on, and the stand-in shows no login screen, so it has no members.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
