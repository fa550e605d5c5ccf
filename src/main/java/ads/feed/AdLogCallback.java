/*
 * Single-method callback that receives one log message string, so it can be given as a lambda.
 */
package ads.feed;

public interface AdLogCallback {

    void onLog(String message) ;

}
