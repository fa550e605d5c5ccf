/*
 * Describes a bottom-navigation page: init configures it, isValid checks it, it supplies a
 * Fragment, attaches that Fragment either shown or hidden for preloading, and reacts when it is
 * selected. Its two fields are interface constants, so the whole process shares one module map and
 * one white-list set.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 底部导航的一个模块
 */
public interface IQfqModule {

    /** 模块名 -> 模块类，由模块加载器填充 */
    HashMap<String, Class> moduleMap = new HashMap<>();

    /** 不弹开屏广告的页面类名 */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /**
     * 把模块页面加入导航容器
     *
     * @param hidden 是否先隐藏（预加载）
     */
    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean scrollable, boolean smooth);
}
