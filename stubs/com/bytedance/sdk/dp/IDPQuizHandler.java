// Stand-in for the drama content SDK's quiz handler (com.bytedance.sdk.dp.IDPQuizHandler): takes the answer
// that the user chose.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int index);
}
