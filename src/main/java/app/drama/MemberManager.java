/*
 * Keeps one shared copy of the user's membership info in a LiveData, together with when it was
 * stored and how long it stays valid. fetchMemberInfo loads the info from the ad service host's
 * member-info endpoint and passes it to setMemberInfo, which is the only place the LiveData,
 * timestamp and validity window are written. setMemberInfo picks setValue or postValue depending
 * on the calling thread, and observers attach per lifecycle owner. parseSources reads a
 * comma-separated "dramasSource" entry into a list of raw codes and a comma-joined string of type
 * strings, with ALL and MIX both reported as MIX.
 */
package app.drama;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.Lazy;
import app.ad.factory.RequestBuilder;
import app.drama.source.DramaSource;
import drama.DramaManager;

import member.MemberInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MemberManager {
    /**
     * Holder handed to Lazy; its create method builds the instance that getInstance returns.
     */
    private final static Lazy<MemberManager> instanceHolder = new Lazy<MemberManager>() {
        @Override
        public MemberManager create() {
            return new MemberManager();
        }
    };

    public static MemberManager getInstance() {
        return instanceHolder.get();
    }
    private MutableLiveData<MemberInfo> memberInfoLiveData;
    /**
     * Validity window in milliseconds, set by setMemberInfo: expireSeconds times 1000 for members,
     * 0 otherwise.
     */
    private long expireMillis;
    private boolean forceRefresh;
    /**
     * Taken from elapsedRealtime, a monotonic clock, so changes to the wall clock do not move it.
     */
    private long lastUpdateTime;
    /**
     * Comma-joined type strings rebuilt by parseSources; stays empty until a parse finds a
     * non-empty source entry.
     */
    private String sourceTypes = "";
    /**
     * Raw codes from the last successful parse, null before one; hasSourceType searches this list.
     */
    private List<String> sources;


    public MemberManager() {
        memberInfoLiveData = new MutableLiveData<>();
    }

    /**
     * The index i is ignored. Each recognised code appends "," plus a type string, so the built
     * value starts with a comma that parseSources strips; a code that fromTypeStr cannot map
     * appends nothing.
     */
    private void applySourceType(int i, String s) {
        var type = DramaSource.fromTypeStr(s);
        if (type == null)
            return;
        switch (type) {
            case ALL:
            case MIX:
                sourceTypes += ("," + DramaSource.SourceTypeEnum.MIX.getTypeStr());
                break;
            default:
                sourceTypes += ("," + type.getTypeStr());
                break;
        }
    }

    public MemberInfo getMemberInfo() {
        return memberInfoLiveData.getValue();
    }

    public boolean isExpired() {
        return SystemClock.elapsedRealtime() - lastUpdateTime < expireMillis;
    }

    public String getSourceTypes() {
        return sourceTypes;
    }

    /**
     * Looks for a stored code equal to ALL's code or to the requested type's code; a match is a
     * non-empty string, and no match gives null, which isEmpty treats as empty.
     */
    public boolean hasSourceType(DramaSource.SourceTypeEnum type) {
        return !TextUtils.isEmpty(CollectionUtils.find(sources, (data) -> {
            return DramaSource.SourceTypeEnum.ALL.getCode().equals(data) || data.equals(type.getCode());
        }));
    }

    public void parseSources(Map<String, Object> maps) {
        String sources = "";
        // A null map, a missing key or an empty value returns early and keeps the previous sources
        // and sourceTypes.
        if (maps != null && maps.containsKey("dramasSource")) {
            sources = String.valueOf(maps.get("dramasSource"));
        }
        if (TextUtils.isEmpty(sources)) {
            return;
        }
        this.sources = CollectionUtils.newArrayList(sources.split(","));
        // Cleared before rebuilding so that type strings from an earlier parse are not kept.
        sourceTypes = "";
        CollectionUtils.forAllDo(this.sources, this::applySourceType);
        // Strips the leading comma, so ",a,b" becomes "a,b"; if no code was recognised the
        // UNDEFINE type string is used instead.
        if (!TextUtils.isEmpty(sourceTypes)) {
            sourceTypes = sourceTypes.substring(1);
        } else {
            sourceTypes = DramaSource.SourceTypeEnum.UNDEFINE.getTypeStr();
        }

    }

    /**
     * On success the result is stored through setMemberInfo before the optional callback runs; on
     * failure the callback receives null and the stored info stays as it was.
     */
    public void fetchMemberInfo(DramaManager.Callback<MemberInfo> callback) {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getHost(), "ellatia/member-info")
                .execute(new RequestService.RequestCallback<MemberInfo>() {

                    @Override
                    public Class<MemberInfo> getClazz() {
                        return MemberInfo.class;
                    }

                    @Override
                    public void onSuccess(MemberInfo data) {
                        setMemberInfo(data);
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject errResp) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    /**
     * A null info is ignored, which keeps the previous value and timestamps. For example, a member
     * with expireSeconds 3600 gives expireMillis 3,600,000, and a non-member gives 0; the 1000L
     * literal makes the multiplication use long arithmetic.
     */
    public void setMemberInfo(MemberInfo info) {
        if (info == null) {
            return;
        }
        lastUpdateTime = SystemClock.elapsedRealtime();
        expireMillis = info.member ? info.expireSeconds * 1000L : 0;
        // LiveData's setValue must be called on the main thread and updates immediately; from
        // other threads postValue hands the value to the main thread instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            memberInfoLiveData.setValue(info);
        } else {
            memberInfoLiveData.postValue(info);
        }
    }

    public void observeMemberInfo(LifecycleOwner lifecycleOwner, Observer<MemberInfo> observer) {
        memberInfoLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * Removes every observer registered with this owner, not just one.
     */
    public void removeMemberObserver(LifecycleOwner lifecycleOwner) {
        memberInfoLiveData.removeObservers(lifecycleOwner);
    }

    public void refreshIfNeeded() {
        var memberInfo = memberInfoLiveData.getValue();
        if (forceRefresh || (memberInfo != null && memberInfo.member && !isExpired())) {
            // Fetches with no callback; the new info reaches observers through setMemberInfo.
            fetchMemberInfo(null);
        }

    }

    /**
     * While set, refreshIfNeeded fetches on every call; PayManager sets it after payment
     * verification runs out of retries.
     */
    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }
}
