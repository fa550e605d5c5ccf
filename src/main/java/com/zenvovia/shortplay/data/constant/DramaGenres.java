/*
 * Defines numeric drama genre ids and a lookup from each id to its Chinese display name.
 */
package com.zenvovia.shortplay.data.constant;

import java.util.HashMap;

public class DramaGenres {
    public interface GenreIds {
        /**
         * The two negative values and the unused id 106 have no entry in genreNames, so looking
         * them up returns null.
         */
        int TYPE_NONE = -1;
        int TYPE_INVALID_LOW = -2;

        int ROMANCE = 99;    // 爱情
        int FAMILY = 100;    // 家庭
        int ADVENTURE = 101; // 猎奇
        int COMEBACK = 102;   // 逆袭
        int RURAL = 103;     // 农村
        int HOT_BLOOD = 104; // 热血
        int FILM_ESSENCE = 105; // 影视精华
        int ANCIENT_STYLE = 107;  // 古风
        int CEO_ROMANCE = 108; // 总裁
        int SWEET_PET = 109; // 甜宠
        int ANGST_LOVE = 110; // 虐爱
    }
    /**
     * Filled once in an anonymous subclass initializer; as a public static HashMap, any entry
     * added or removed elsewhere is seen by every caller.
     */
    public static HashMap<Integer, String> genreNames = new HashMap<Integer, String>() {
        {
            put(GenreIds.ROMANCE, "爱情");
            put(GenreIds.FAMILY, "家庭");
            put(GenreIds.ADVENTURE, "猎奇");
            put(GenreIds.COMEBACK, "逆袭");
            put(GenreIds.RURAL, "农村");
            put(GenreIds.HOT_BLOOD, "热血");
            put(GenreIds.FILM_ESSENCE, "影视精华");
            put(GenreIds.ANCIENT_STYLE, "古风");
            put(GenreIds.CEO_ROMANCE, "总裁");
            put(GenreIds.SWEET_PET, "甜宠");
            put(GenreIds.ANGST_LOVE, "虐爱");
        }
    };
}
