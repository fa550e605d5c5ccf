/*
 * Deprecated type that adds no members to VideoListener, so implementing it equals implementing
 * VideoListener.
 */
package ads.feed;

@Deprecated
public interface AdLegacyCallback extends VideoListener {
}
