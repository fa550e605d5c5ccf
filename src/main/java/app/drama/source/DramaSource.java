package app.drama.source;

import java.util.Arrays;
import java.util.List;

/**
 * The content sources a drama comes from, and the membership levels sold for them.
 */
public final class DramaSource {

    private DramaSource() {
    }

    /**
     * A source's type is the number stored with a drama and its records; its type string is the
     * "source" parameter sent to the server; its code is the name used in configs ("dramasSource").
     */
    public enum SourceTypeEnum {
        UNDEFINE(0, "0", "undefine"),
        DRAMA_CDP(1, "1", "cdp", 1),
        DRAMA_CSJ(2, "2", "csj", 2),
        DRAMA_KS(3, "3", "ks", 3),
        MIX(4, "1,2,3", "mix", 1, 2, 3),
        /** Every source: its type array is null, so queries are not filtered. */
        ALL(5, "1,2,3", "all"),
        DRAMA_DEFAULT(6, "1,2,3", "default", 1, 2, 3);

        private final int type;
        private final String typeStr;
        private final String code;
        private final List<Integer> typeArray;

        SourceTypeEnum(int type, String typeStr, String code, Integer... types) {
            this.type = type;
            this.typeStr = typeStr;
            this.code = code;
            this.typeArray = type == 5 ? null : Arrays.asList(types);
        }

        public int getType() {
            return type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getCode() {
            return code;
        }

        /** The drama types this source covers; null for all of them. */
        public List<Integer> getTypeArray() {
            return typeArray;
        }

        /** Whether a drama of the given type belongs to this source. */
        public boolean match(int sourceType) {
            return typeArray == null || typeArray.contains(sourceType);
        }
    }

    /** Membership levels by their "type" number; DAY_MULTI takes its days from the option. */
    public enum MembershipLevelEnum {
        TRAIL(1, "体验会员", 1, "¥9.9"),
        WEEK(2, "周卡会员", 7, "¥19.9"),
        MONTH(3, "月卡会员", 30, "¥39.9"),
        QUARTER(4, "季卡会员", 90, "¥99"),
        YEAR(5, "年卡会员", 365, "¥299"),
        DAY_MULTI(6, "天数会员", 0, "");

        private final int level;
        private final String desc;
        private final long day;
        private final String money;

        MembershipLevelEnum(int level, String desc, long day, String money) {
            this.level = level;
            this.desc = desc;
            this.day = day;
            this.money = money;
        }

        public String getDesc() {
            return desc;
        }

        public long getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }
    }

    /** The source of a type number, or UNDEFINE. */
    public static SourceTypeEnum fromType(int type) {
        for (SourceTypeEnum value : SourceTypeEnum.values()) {
            if (value.type == type) {
                return value;
            }
        }
        return SourceTypeEnum.UNDEFINE;
    }

    /** The source of a config code or a type string, or null when none matches. */
    public static SourceTypeEnum fromTypeStr(String typeStr) {
        for (SourceTypeEnum value : SourceTypeEnum.values()) {
            if (value.code.equals(typeStr) || value.typeStr.equals(typeStr)) {
                return value;
            }
        }
        return null;
    }

    /** The membership level of an option's type, or null. */
    public static MembershipLevelEnum levelOf(int type) {
        for (MembershipLevelEnum value : MembershipLevelEnum.values()) {
            if (value.level == type) {
                return value;
            }
        }
        return null;
    }
}
