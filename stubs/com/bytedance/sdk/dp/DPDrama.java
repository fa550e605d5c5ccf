// Stand-in for the drama content SDK's drama record (com.bytedance.sdk.dp.DPDrama): one entry of the stand-in's
// catalogue (content/drama_catalogue.json); index is the episode to open, counted from 1.
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String type;
    public int total;
    public String coverImage;
    public int status;
    public String createTime;
    public String desc;
    public int index;
}
