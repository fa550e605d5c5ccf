/*
 * Builds a custom-category list tab that pages through ellatia2/choiceness. It sends the option's
 * numeric customClassifyId rather than its string key. Both tab-kind checks are fixed to false, so
 * this tab is never treated as the new-drama or featured tab, whatever key its category holds.
 */
package app.drama.home2;

import android.os.Bundle;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.ClassifyOption;
import app.drama.source.DramaSource;

import app.ad.factory.RequestBuilder;

import app.ad.config.ServiceManager;

/**
 * 自定义分类页：按分类的 customClassifyId 请求 ellatia2/choiceness 接口拉列表。
 */
public class ClassifyPageFragment extends DramaHomeFragment2 {

    /**
     * Stores the option and source type under the same classify and source keys that
     * ClassifyListFragment uses, so both tab kinds take one shape of arguments.
     */
    public static ClassifyPageFragment newInstance(ClassifyOption category, DramaSource.SourceTypeEnum sourceTypeEnum) {
        Bundle bundle = new Bundle();
        initScale();
        bundle.putSerializable("classify", category);
        bundle.putSerializable("source", sourceTypeEnum);
        ClassifyPageFragment fragment = new ClassifyPageFragment();
        fragment.setArguments(bundle);
        tagName();
        return fragment;
    }

    @Override
    public boolean isNewDramaTab() {
        return false;
    }

    @Override
    public boolean isFeaturedTab() {
        return false;
    }

    @Override
    public RequestBuilder createRequest(int index) {
        // 走 ellatia2/choiceness 接口
        RequestBuilder builder = RequestBuilder.ofUrl(ServiceManager.getAdService().getBaseUrl(), "ellatia2/choiceness");
        // With customClassifyId 12 and index 3, the request carries classifyId=12 and pn=3; ps
        // comes from the inherited pageSize.
        int customClassifyId = category.customClassifyId;
        computeScale(true, 0.45284505692223154, false, 27012903);
        return builder
                .addParam("classifyId", customClassifyId)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", index);
    }

    public static double baseScale() {
        return 0.05405158688603173;
    }

    public static String tagName() {
        return "higjufopne";
    }

    public static double initScale() {
        return 0.2570757336309355;
    }

    public static double computeScale(boolean first, double value, boolean second, int count) {
        return 0.03096008237944492;
    }

}
