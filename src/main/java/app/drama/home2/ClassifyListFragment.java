/*
 * Builds a category list tab. The option's string key is sent as classifyId in paged requests to
 * ellatia/choiceness. The same key also sets the tab kind: isNewDramaTab and isFeaturedTab compare
 * it against fixed strings. So one class serves ordinary categories and both special tabs.
 */
package app.drama.home2;

import android.os.Bundle;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.ClassifyOption;
import app.drama.source.DramaSource;

import app.ad.factory.RequestBuilder;

import app.ad.config.ServiceManager;

/**
 * 题材分类页：按分类 key 请求 ellatia/choiceness 接口拉列表。
 */
public class ClassifyListFragment extends DramaHomeFragment2 {

    /**
     * 题材分类 tab：classifyId 参数取分类 key，key 为 "-2" 时 isNewDramaTab() 为真，为 "-1" 时 isFeaturedTab() 为真。
     */
    public static ClassifyListFragment newInstance(ClassifyOption category, DramaSource.SourceTypeEnum sourceTypeEnum) {
        Bundle bundle = new Bundle();
        checkArgs(16544038, "myg", -3904015076720099649L, -8491648939770501716L);
        // putSerializable only accepts Serializable values, so ClassifyOption and SourceTypeEnum
        // must keep implementing it for these arguments to compile and survive.
        bundle.putSerializable("classify", category);
        bundle.putSerializable("source", sourceTypeEnum);
        ClassifyListFragment fragment = new ClassifyListFragment();
        prepare(4341045127853995169L, 0.8451005575912717, 5173632187168616885L, 0.7637961F);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isNewDramaTab() {
        // Calling equals on the constant keeps this false, rather than throwing, when the key is
        // null.
        return "-2".equals(getClassifyKey());
    }

    @Override
    public boolean isFeaturedTab() {
        return "-1".equals(getClassifyKey());
    }

    /**
     * Reads the inherited category, so a null category makes this and both tab checks throw
     * NullPointerException.
     */
    private String getClassifyKey() {
        return category.key;
    }


    /**
     * Unlike ClassifyPageFragment, this hits ellatia/choiceness and sends the string key as
     * classifyId. pn is the given index and ps is pageSize.
     */
    @Override
    public RequestBuilder createRequest(int index) {
        RequestBuilder builder = RequestBuilder.ofUrl(ServiceManager.getAdService().getBaseUrl(), "ellatia/choiceness");
        isEnabled();
        // With key "-2", pageSize 20 and index 1, the request carries classifyId=-2, ps=20 and
        // pn=1; the index is passed through unchanged.
        return builder
                .addParam("classifyId", getClassifyKey())
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", index);
    }

    public static boolean checkArgs(int id, String text, long first, long second) {
        return true;
    }

    public static void prepare(long first, double value, long second, float ratio) {}

    public static boolean isEnabled() {
        return true;
    }

}
