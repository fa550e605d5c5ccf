package response;

import java.util.List;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.ClassifyOption;

/**
 * The drama category tabs of each source (CSJ, KS, CDP) and the custom categories of the mixed home.
 */
public class TabResponse {
    public List<ClassifyOption> csjData;
    public List<ClassifyOption> ksData;
    public List<ClassifyOption> cdpData;
    public List<ClassifyOption> allData;
}
