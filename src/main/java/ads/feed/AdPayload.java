/*
 * Collects ad fields through chained setters and turns them into a JSON string in toString. The
 * constructor presets sessionId to a decrypted value and sets version and level to 3. adType
 * defaults to 0, which selects the first of toString's two layouts: types 0 and 1 emit the text
 * fields and optional sub-objects, and any other type emits only the link and video fields. Both
 * layouts then add an optional report object and a template object, whose key depends on
 * customType. The static computeCode, computeFlag, isReady and computeHash calls in the setters
 * and in toString read no fields, so the output depends only on the fields.
 */
package ads.feed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.util2.StringDecryptor;

/**
 * Fluent holder of ad fields; toString() serializes them to JSON.
 */
public class AdPayload {

    /**
     * toString writes a decrypted fallback in place of this when it is null.
     */
    private String adUnitId;
    /**
     * Chooses the layout in toString: 0 or 1 take the text branch, 1 with expanded also adds the
     * expanded section, and any other value takes the link branch and adds priority to the report.
     */
    private int adType;

    private String title;
    private boolean visible;

    /**
     * Starts as a decrypted value from the constructor and is written only inside the report
     * object, so it appears only when that object is built.
     */
    private String sessionId;

    private boolean clickable;
    private String videoUrl;
    private String sourceName;
    private String subtitle;
    private String category;
    private String description;
    private String bodyText;
    private String actionText;
    /**
     * Filled by setIconUrl, not by setDeeplink; toString writes it only for types other than 0 and
     * 1, and only when it is non-empty.
     */
    private String deeplink;
    private String subLabel;
    private String buttonText;
    private String reportUrl;
    private String extra;
    private String imageUrl;
    private String footerText;
    private String note;
    private String label;
    private String caption;
    private String link;
    private String landingUrl;
    /**
     * Filled by setDeeplink and returned by getDeeplink; written only inside the expanded section
     * of type 1, with a decrypted fallback when empty.
     */
    private String deeplinkUrl;

    private int count;
    /**
     * Written to the report one higher than stored, so index 2 appears as 3. Any positive index
     * forces the report object even without a reportUrl.
     */
    private int index;
    private int priority;
    private int version;
    /**
     * Starts at 3 and appears twice in the expanded section: once as itself and once as a 1/0 flag
     * for being above zero.
     */
    private int level;

    private boolean expanded;
    private boolean muted;
    private boolean flagPending;
    /**
     * Selects which of two decrypted keys holds the template object.
     */
    private boolean customType;

    public AdPayload() {
        isReady(true);
        sessionId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        computeCode(true);
        // Goes into the template object; it stays 3 unless setVersion changes it.
        version = 3;

        computeCode(false);
        level = 3;
    }

    @Override
    public String toString() {
        // Created outside the try, so a failure partway through still returns the pairs already
        // put.
        JSONObject root = new JSONObject();

        try {
            isReady(false);

            // Falls back to a decrypted default only when adUnitId is null; an empty string is
            // written as is.
            root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adUnitId == null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : adUnitId);
            // JSONObject.put with a null value removes the key, so a null title, like any other
            // nullable field put without a fallback, is left out rather than written as null.
            root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
            // Booleans are written as 1 or 0, so visible true gives 1.
            root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), visible ? 1 : 0);

            if (adType == 0 || adType == 1) {
                computeFlag(false, 417434699217426267L);

                // The flag is 1 when label has text; after setLabel(5), label is "5" and the flag
                // is 1.
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(label) ? 0 : 1);
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), category);
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), label);
                // Unlike adUnitId above, caption takes its fallback when it is empty as well as
                // when it is null.
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(caption) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : caption);

                computeCode(false);

                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourceName);
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bodyText);
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), link);

                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), description);
                computeCode(true);

                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count);
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extra);
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), footerText);

                computeFlag(false, 3476579935279548560L);

                // Added when either subLabel or buttonText has text; the other may then be null
                // and is absent from the sub-object.
                if (!TextUtils.isEmpty(subLabel) || !TextUtils.isEmpty(buttonText)) {
                    JSONObject section = new JSONObject();
                    section.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), subLabel);
                    section.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), buttonText);

                    computeCode(false);
                    root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), section);
                }

                // Needs both type 1 and expanded; type 0 with expanded true skips this section.
                if (adType == 1 && expanded) {
                    computeFlag(false, 1070546897192188694L);

                    JSONObject section = new JSONObject();
                    section.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(actionText) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : actionText);
                    // With the default level of 3 this puts 1 and then 3; a level of 0 or below
                    // puts 0 for the flag.
                    section.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), level > 0 ? 1 : 0);
                    section.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), level);
                    section.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(deeplinkUrl) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : deeplinkUrl);

                    root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), section);

                    computeFlag(true, 6499309472541789739L);
                }
            } else {
                // For types other than 0 and 1, each link field is added only when it has text, so
                // an empty value leaves its key out.
                if (!TextUtils.isEmpty(deeplink)) {
                    root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deeplink);
                }
                if (!TextUtils.isEmpty(landingUrl)) {
                    root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), landingUrl);
                }

                computeCode(false);

                if (!TextUtils.isEmpty(videoUrl)) {
                    root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), videoUrl);
                }
            }

            // Built when reportUrl has text or index is positive; with a null reportUrl and index
            // 0 no report object is added.
            if (!TextUtils.isEmpty(reportUrl) || index > 0) {
                JSONObject report = new JSONObject();

                computeFlag(true, 7999157682755226740L);

                report.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), index + 1);
                report.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(reportUrl) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : reportUrl);
                report.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sessionId);

                // Priority is written only for types other than 0 and 1.
                if (adType != 0 && adType != 1) {
                    report.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), priority);
                }

                report.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), muted ? 1 : 0);

                computeCode(true);
                root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), report);
            }

            // Built whatever the adType, after the branch-specific fields.
            JSONObject template = new JSONObject();
            template.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), clickable ? 1 : 0);

            isReady(true);

            template.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), version);
            template.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(imageUrl) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : imageUrl);
            template.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(subtitle) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : subtitle);
            template.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(note) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : note);

            computeCode(false);

            // customType picks between two decrypted keys for the same template object.
            root.put(customType ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), template);

        } catch (Exception e) {
            // Any exception from the puts, such as a JSONException, is logged and not rethrown,
            // and the partly filled root is still returned below.
            Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), e.getMessage());
        }

        return root.toString();
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Stored as given, including negatives; only a value above zero triggers the report object.
     */
    public AdPayload setIndex(int index) {
        this.index = index;
        isReady(false);
        return this;
    }

    public AdPayload setCount(int count) {
        this.count = count;
        computeCode(true);
        return this;
    }

    public AdPayload setFooterText(String footerText) {
        this.footerText = footerText;
        computeCode(false);
        return this;
    }

    public AdPayload setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public AdPayload setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdPayload setSourceName(String sourceName) {
        this.sourceName = sourceName;
        computeHash(0.7833395882628682, 0.07802975F, "");
        return this;
    }

    public AdPayload setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public String getDeeplink() {
        // Returns deeplinkUrl, the field set by setDeeplink, not the deeplink field that
        // setIconUrl fills.
        return deeplinkUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public AdPayload setNote(String note) {
        this.note = note;
        return this;
    }

    public AdPayload setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdPayload setLink(String link) {
        this.link = link;
        return this;
    }

    public AdPayload setSubLabel(String subLabel) {
        this.subLabel = subLabel;
        computeCode(false);
        return this;
    }

    public AdPayload setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public AdPayload setBodyText(String bodyText) {
        this.bodyText = bodyText;
        computeCode(true);
        return this;
    }

    public AdPayload setActionText(String actionText) {
        this.actionText = actionText;
        computeCode(true);
        return this;
    }

    public AdPayload setDeeplink(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
        isReady(true);
        return this;
    }

    public AdPayload setButtonText(String buttonText) {
        this.buttonText = buttonText;
        computeCode(false);
        return this;
    }

    public AdPayload setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    public AdPayload setExpanded(boolean expanded) {
        this.expanded = expanded;
        computeFlag(false, -3973374533801559857L);
        return this;
    }

    public AdPayload setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public AdPayload setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        computeFlag(false, 5817279690811824272L);
        return this;
    }

    public AdPayload setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        computeHash(0.9473497291227345, 0.2202366F, "");
        return this;
    }

    public AdPayload setIconUrl(String iconUrl) {
        // Stores the icon URL in the deeplink field, which toString writes only for types other
        // than 0 and 1.
        this.deeplink = iconUrl;
        return this;
    }

    public AdPayload setSessionId(String sessionId) {
        this.sessionId = sessionId;
        computeCode(true);
        return this;
    }

    public AdPayload setCategory(String category) {
        this.category = category;
        computeFlag(false, -7014282729404043054L);
        return this;
    }

    public AdPayload setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public AdPayload setDescription(String description) {
        this.description = description;
        computeHash(0.6630055087529494, 0.042609513F, "");
        return this;
    }

    public AdPayload setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        return this;
    }

    public AdPayload setLevel(int level) {
        this.level = level;
        computeFlag(true, -5026534338979553126L);
        return this;
    }

    public AdPayload setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdPayload setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AdPayload setVersion(int version) {
        this.version = version;
        return this;
    }

    /**
     * Converts the int to its decimal text, so setLabel(0) gives "0", which is non-empty and sets
     * the label flag to 1.
     */
    public AdPayload setLabel(int label) {
        this.label = String.valueOf(label);
        return this;
    }

    public AdPayload setVisible(boolean visible) {
        this.visible = visible;
        isReady(false);
        return this;
    }

    public AdPayload setCustomType(boolean customType) {
        this.customType = customType;
        computeHash(0.34260190762496334, 0.4497388F, "");
        return this;
    }

    /**
     * Unlike the int overload, null or an empty string here makes the label flag 0.
     */
    public AdPayload setLabel(String label) {
        this.label = label;
        computeCode(true);
        return this;
    }

    /**
     * Returns a constant and reads no state, as do computeCode, isReady and computeHash below.
     */
    public static float computeFlag(boolean feature, long signal) {
        return 0.68073505F;
    }

    public static int computeCode(boolean feature) {
        return -2135895645;
    }

    public static boolean isReady(boolean feature) {
        return true;
    }

    public static int computeHash(double hint, float threshold, String variance) {
        return 637160415;
    }

}
