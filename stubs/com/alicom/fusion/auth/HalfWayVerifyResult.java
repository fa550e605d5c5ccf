// Stand-in for the carrier one-tap login SDK's half-way check (com.alicom.fusion.auth.HalfWayVerifyResult): the
// host answers whether the half-way verification passed.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {
    void verifyResult(boolean passed);
}
