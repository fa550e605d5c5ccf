// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the app calls.
package com.qq.e.comm.pi;

public interface AdData {
    String getTitle();

    String getDesc();

    /** 1: image and text, 2: video, 3: three images, 4: image. */
    int getAdPatternType();
}
