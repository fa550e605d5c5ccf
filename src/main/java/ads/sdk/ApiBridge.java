package ads.sdk;

/**
 * AdSdk.getStringUtils() 的返回类型；代码中没有调用它的成员
 * Return type of AdSdk.getStringUtils(); the code calls none of its members.
 */
public interface ApiBridge {
}
