// Stand-in for the carrier one-tap login SDK's auth token (com.alicom.fusion.auth.token.AlicomFusionAuthToken):
// the token that the app's server issued, kept as given.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
