/*
 * Gson-mapped drama list entry plus lazily computed display values. Each derived getter checks a
 * sentinel (-1, -999, null or an empty string) in a private cache field. On the first call it
 * computes the value from the raw JSON fields or from DramaManager and MemberManager, then returns
 * the cached copy. When the raw counts are below 1000, two getters substitute random numbers from
 * DramaManager's shared Random and write them back into the raw fields.
 */
package melrerel.xsyju0.yfvndyqw3.xgep0.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import com.zenvovia.shortplay.data.constant.DramaGenres;
import app.drama.source.DramaSource;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

import drama.DramaManager;
import app.drama.MemberManager;

import entity.ListItem;

import entity.DramaHistory;

/**
 * Drama list item model
 */
public class DramaItem implements ListItem, Serializable {
    @SerializedName("compilationsId")
    public String compilationsId;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;
    @SerializedName("introduce")
    public String introduce;
    @SerializedName("classifyId")
    public String classifyId;
    @SerializedName("viewCount")
    public int viewCount;
    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;
    @SerializedName("bingeWatchCounts")
    private int bingeWatchCounts;
    @SerializedName("source")
    public int source;
    @SerializedName("status")
    public int status;

    /**
     * Returned through ListItem and stays 0 until setItemType changes it.
     */
    private int itemType = 0;

    public void setItemType(int type) {
        itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    private String _viewCountDisplay; // 格式化后的VV
    private String _followNumber; // 追剧数量
    private String _score; // 评分
    private String _classifyDisplayName; // 分类名
    private DramaSource.SourceTypeEnum _sourceType; // 影视剧来源
    private long _csjCompilationsId = -1; // 穿山甲
    private int _historyIndex = -1; // 播放记录上的集即历史记录, 没有历史记录是0
    private int _cdpClassifyId = -999; // cdp的分类Id
    private int _isVipSource = -1; // 是否是vip剧源：0：否；1：是

    public int getCdpClassifyId() {
        // -999 marks "not yet computed"; a blank or non-numeric classifyId caches 0.
        if(_cdpClassifyId == -999) {
            _cdpClassifyId = classifyId != null && classifyId.trim().length() > 0
                    && TextUtils.isDigitsOnly(classifyId.trim()) ? Integer.valueOf(classifyId.trim()) : 0;
        }

        return _cdpClassifyId;
    }

    public String getClassifyDisplayName() {
        if(TextUtils.isEmpty(_classifyDisplayName)) {
            // Only DRAMA_CDP items look up a genre name by numeric ID. Other sources and unknown
            // IDs show the raw classifyId. A null or empty result is recomputed on every call.
            if(source == DramaSource.SourceTypeEnum.DRAMA_CDP.getType()) {
                int cdpClassifyId = getCdpClassifyId();
                if(DramaGenres.genreNames.containsKey(cdpClassifyId)) {
                    _classifyDisplayName = DramaGenres.genreNames.get(cdpClassifyId);
                } else {
                    _classifyDisplayName = classifyId;
                }
            } else {
                _classifyDisplayName = classifyId;
            }
        }

        return _classifyDisplayName;
    }

    public long getCsjCompilationsId() {
        if(_csjCompilationsId == -1) {
            // A parse failure, such as a digit string too long for a long, leaves -1 so the next
            // call retries. A non-numeric ID caches 0, which is never retried.
            try {
                _csjCompilationsId = compilationsId != null && compilationsId.trim().length() > 0 && TextUtils.isDigitsOnly(compilationsId.trim()) ? Long.valueOf(compilationsId.trim()) : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return _csjCompilationsId;
    }

    public String getFollowNumber() {
        if(TextUtils.isEmpty(_followNumber)) {

            // Counts below 1000 are replaced by a random multiple of 100 from 100 to 10000,
            // written back to the field. The count is then shown in units of 10000 with two
            // decimals: 2300 gives 0.23, 12345 gives 1.23, and 10000 gives 1.
            if(bingeWatchCounts < 1000) {
                Random random = DramaManager.getInstance().getRandom();
                bingeWatchCounts = (random.nextInt(100) + 1) * 100;
            }
            _followNumber = BigDecimal.valueOf(bingeWatchCounts).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
        }

        return _followNumber;
    }

    public int getHistoryIndex() {
        if(_historyIndex == -1) {
            // A missing record and a recorded -1 both cache 0, and the cached value is not
            // refreshed if the history changes later.
            DramaHistory dramaHistory = DramaManager.getInstance().findDramaRecord(compilationsId, source);
            if(dramaHistory != null) {
                _historyIndex = dramaHistory.getIndex();
            }

            if(_historyIndex == -1) {
                _historyIndex = 0;
            }
        }

        return _historyIndex;
    }

    public String getScoreDisplay() {
        if(TextUtils.isEmpty(_score)) {
            Random random = DramaManager.getInstance().getRandom();
            // Random score from 7.0 to 10.0
            float score = (random.nextInt(31) + 70) / 10.0F;
            // 70 to 100 divided by 10, so a draw of 15 gives 85, shown as 8.5 with one decimal and
            // a suffix.
            _score = NumberUtils.format(score, 1) + "分";
        }

        return _score;
    }

    public DramaSource.SourceTypeEnum getSourceType() {
        if(_sourceType == null) {
            // Resolved once from the numeric source code.
            _sourceType = DramaSource.fromType(source);
        }

        return _sourceType;
    }

    public boolean isVipSource() {
        // Cached as 1 or 0 depending on whether MemberManager holds this item's source type.
        if(_isVipSource == -1) {
            _isVipSource = MemberManager.getInstance().hasSourceType(getSourceType()) ? 1 : 0;
        }

        return _isVipSource == 1;
    }

    public String getViewCountDisplay() {
        if(TextUtils.isEmpty(_viewCountDisplay)) {
            // Below 1000 views, viewCount is replaced by a random value from 1000 to 10000 in
            // steps of 1000. For example, 3000 appears as 0.3 in the suffix pattern.
            if(viewCount < 1000) {
                Random random = DramaManager.getInstance().getRandom();
                viewCount = (random.nextInt(10) + 1) * 1000;
            }

            _viewCountDisplay = String.format("%s万人播放", BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString());
        }
        return _viewCountDisplay;
    }
}
