// Stand-in for the drama content SDK's ad listener (com.bytedance.sdk.dp.IDPAdListener): the stand-in shows no
// ads inside its pages, so it calls none of it.
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
