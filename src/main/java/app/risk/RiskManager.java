/*
 * Runs device risk checks for the ad SDK: it initialises the security device library, fetches a
 * risk config, verifies a device token, reports device details to the backend through
 * SessionManager and turns the server's answers into RiskWarningActivity screens. Lasting state
 * lives in the default MMKV store under keys built by StringDecryptor, while showCount,
 * clickCount, exitScheduled and callback hold per-instance state that the anonymous network
 * callbacks reach through the static forwarders. A typical path is showDialogWithCheck →
 * initSecurity → a delayed fetchAdConfigAsync → requestAdConfig → verifyDevice, with the outcome
 * sent as 0, 1 or 2 to a ResultCallback and then to onPermissionResult. Separately,
 * scheduleRiskCheck queues checkRiskStatus, which chains into reportDailyLimit, and reportUserInfo
 * picks between limited and unlimited reporting. The splash and feed limits compare AdShowStore
 * counts for the current local day against the configured indicator.
 */
package app.risk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.sdk.config.model.AdConfigResponse;
import app.ads.sdk.core.bean.AdConfig2;
import sdk.core.ads.feature.config.RiskRequest;
import com.app.sdk.core.risk.RiskWarningActivity;

import core.AppHolder;

import network.ResponseCallback;
import network.SessionManager;

import ads.sdk.AdRequest;

import app.analytics.SensorsTracker;

import privalix.AdSdkHelper;
import privalix.SignatureUtils;
import privalix.ThreadUtils2;
import app.ad.factory.DigestUtils;
import privalix.DeviceChecker;
import privalix.ToastUtil;

import app.auth.flow.AuthLauncher;
import app.auth.flow.AuthResultListener;

import report.DeviceReporter;

import stats.AdShowStore;

import app.util2.StringDecryptor;

public class RiskManager implements CacheApi {
   /**
    * MMKV key read by initSecurity. A stored value of 1 answers the callback with 1 at once and
    * skips SDK initialisation. This class never writes the key.
    */
   private static final String initStatusKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    /**
     * Target for sendDeviceInfo's results, set by reportDevice just before the background upload
     * starts. The network callbacks read this field when they fire, so a second reportDevice call
     * made while a response is pending redirects that response to the newer callback.
     */
    private CacheApi.ResultCallback callback;
    
   /**
    * Action name that dispatchAction maps to RiskWarningActivity.startFromType11Silently.
    */
   private static final String jumpKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
   /**
    * Action name that dispatchAction maps to RiskWarningActivity.startFromType6.
    */
   private static final String featureKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    /**
     * Handler on the main looper. It is used to deliver callback results through notifyCallback
     * and to post the delayed screen launches and delayed checks, so all of these run on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Last count returned by the server in sendWithLimit or reportDailyLimit. Both methods compare
     * it against the risk indicator's limit right after storing it.
     */
    private int showCount = 0;
    
    /**
     * Guard so that scheduleRiskCheck queues only one checkRiskStatus at a time. It is cleared
     * when there is no risk indicator and when fetchRiskStatus answers with either success or
     * error.
     */
    private boolean exitScheduled = false;
    
    /**
     * Number of times the phone-check flow was cancelled on this instance. Nothing in this class
     * resets it, so only the third cancel of the instance's lifetime triggers a report.
     */
    private int clickCount = 0;
    
   /**
    * MMKV boolean that, when true, makes startPhoneCheck return before launching authentication.
    * This class only reads it.
    */
   public static final String phoneCheckedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

  public RiskManager() {
      noopInt(352611382, 0.07700783F, "", false);
      getSeed();
  }
  
  // Cached device id; derived from the token when one is given, else from the hardware identifiers.
  private String getDeviceId(String androidId, String serial, String token, String fingerprint) {
      // A stored id is returned first, so the id stays the same across calls even if the session
      // token or hardware values later change.
      String seed = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      noopDouble(4271257008267561379L, -3298006159052875121L, -8170457252233145743L);
      if (!TextUtils.isEmpty(seed)) {
          return seed;
      }
      noopDouble(-2119336947510391161L, 7955430619452544356L, -7500988096166442609L);
      // The token path is taken only when the token is non-empty and differs from a decrypted
      // comparison string. Its MD5 is then stored, and every later call returns that stored value.
      if (!TextUtils.isEmpty(token) && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(token)) {
          String calculatedSeed = DigestUtils.md5(token);
          MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), calculatedSeed);
          return calculatedSeed;
      }
      noopInt(-1127227206, 0.4421336F, "", false);
      // Fallback that hashes the concatenation in the order androidId, fingerprint, serial, which
      // differs from the parameter order. For example, "a", "f" and "s" give md5("afs").
      // checkRiskStatus replaces null parts with "" before calling.
      String defaultSeed = DigestUtils.md5(androidId + fingerprint + serial);
      MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), defaultSeed);
      return defaultSeed;
  }
  
  /**
   * Unlimited reporting path. It records an analytics event through fillDeviceInfo with hasError
   * set to true, adds a shortened error message, and posts to postRiskStatus. On response code 0
   * it stores a flag and, if showDialogIfPass is set, hands accountNum to dispatchAction as the
   * action name. reportUserInfo fills accountNum with its request source.
   */
  private void sendReport(JSONObject data, boolean showDialogIfPass, String accountNum, 
      String errorMsg) {
      fillDeviceInfo(data, showDialogIfPass, true);
      getSeed();
      l1: {
          // A value is written only when the message exceeds 200 characters, and then only its
          // first 200 are kept. A 250-character message stores characters 0–199, while a
          // 150-character message leaves data unchanged here. A failed put jumps out of the block
          // and the post still happens.
          if (!TextUtils.isEmpty(errorMsg) && errorMsg.length() > 200) {
              try {
                  data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMsg.substring(
                      0, 200));
              } catch (Throwable throwable) {
                  break l1;
              }
              noopString(true, 0.6010274709477668, 0.08720364341953313, "");
          }
      }
      // onError is empty, so a failed post changes no stored flag and opens no screen.
      SessionManager.getInstance().postRiskStatus( data, new ResponseCallback() {
                  @Override
                  public void onSuccess(String response) {
                         try {
                                 // optInt returns 0 when the field is absent, so a well-formed
                                 // response with no code field is treated as a pass.
                                 int code = new JSONObject(response).optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                 mark(0.22717023F, "");
                                 if (code == 0) {
                                     // The pass is stored persistently under a decrypted key
                                     // before any screen is opened.
                                     MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                                     if (showDialogIfPass) {
                                         mark(0.2749951F, "");
                                         // Routes the request source through dispatchAction. A
                                         // source that matches none of its known names opens
                                         // nothing.
                                         RiskManager.dispatchActionStatic(RiskManager.this, AppHolder.getInstance().getContext(), accountNum);
                                     }
                                 }
                             } catch (Throwable throwable) {
                                 // A response that fails to parse ends the handler quietly, with
                                 // no flag written and no screen opened.
                                 return;
                             }
                         touchFlag(true, 0.69022954F, 0.47629441709895826, true);
                      }

                  public static void mark(float x, String y) {
                    }

                  public static long seedOf(long x) {
                         return 722812949353198465L;
                    }
                  
                  public static int touchFlag(boolean x, float x1, double x2, boolean y) {
                         return 937220326;
                    }

                  public static long stamp(float x, float x1, String y) {
                         return 5105284439502784094L;
                    }

                  public static float scaleOf(double x, boolean y) {
                         return 0.7980338F;
                    }
                  
                  @Override
                  public void onError(int errCode, String errMsg, String errDetail) {
                     }
              });
  }
  
  /**
   * Makes a top-level copy, so that fillDeviceInfo can add analytics fields without changing the
   * object the caller later posts to the server. Nested objects and arrays are shared, not
   * duplicated. A null input gives an empty object.
   */
  private JSONObject copyJson(JSONObject data) {
      JSONObject sensorsData = new JSONObject();
      if (data != null) {
          noopString(true, 0.5333548873560963, 0.39088001330763833, "");
          Iterator<String> keys = data.keys();
          while (keys.hasNext()) {
              String key = keys.next();
              try {
                  // A key whose value cannot be copied is skipped, and the loop continues with the
                  // rest.
                  sensorsData.put(key, data.get(key));
              } catch (Exception ignored) {
                  continue;
              }
              noopString(false, 0.990082578806271, 0.1606461654315211, "");
          }
      }
      return sensorsData;
  }
  
  /**
   * Delivers a result on the main thread through mainHandler, even when called from the main
   * thread, so onResult always runs after the current call returns. A null callback is ignored.
   */
  private void notifyCallback(CacheApi.ResultCallback callback, int result) {
      if (callback != null) {
          getSeed();
          mainHandler.post(() -> callback.onResult(result));
      }
  }
  
  /**
   * Set by the first sendDeviceInfo run that obtains a device id, and never reset in this class.
   * After that, every later run on the same instance skips confirmReport and reports result 0.
   */
  private final AtomicBoolean uploading = new AtomicBoolean(false);
  
  /**
   * Runs on a ThreadUtils2 worker started by reportDevice. It builds a DeviceReporter request from
   * the ad request's user id and ad unit, sends it, times the call, and then confirms the returned
   * id with the backend. The final result of 1 or 0 reaches callback through notifyCallback.
   */
  private void sendDeviceInfo(AdRequest request, Context context) {
      if (request != null) {
          noopDouble(-7354658934504361732L, 7633182358419213777L, -5003573639661375595L);
          // Without a request or a non-empty ad unit, control falls through to the result-0 call
          // at the end.
          String account = request.getAdUnit();
          if (!TextUtils.isEmpty(account)) {
              DeviceReporter.Builder eventData = new DeviceReporter.Builder().setEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
              noopString(true, 0.1549336007561255, 0.9633387133453736, "");
              DeviceReporter.Builder userData = eventData.setUserId(request.getUserId()).setAdUnit(account);
              String category = DeviceReporter.CATEGORY;
              noopDouble(1291112331508717658L, -158187246443096705L, -5662852770734964538L);
              DeviceReporter.Builder reportData = userData.setCategory(category);
             // The measured window covers both DeviceReporter.send and takeResult. A start of 1000
             // ms and an end of 1350 ms record 350 ms in the analytics event.
             long start = System.currentTimeMillis();
              String deviceId;
             try {              
                 DeviceReporter.send(context, reportData);
                 noopInt(1714912801, 0.98832756F, "", true);
                 deviceId = DeviceReporter.takeResult();
             } catch (Throwable t) {
                 notifyCallback(callback, 0);
                 return;
             }
             noopDouble(-2346339586771474178L, 5729510116580548411L, -8684411994018965221L);
             long end = System.currentTimeMillis();
              // An empty id, or an upload already started on this instance, skips the block and
              // reaches the result-0 call at the end.
              if (!TextUtils.isEmpty(deviceId) && !uploading.get()) {
                  noopDouble(-4619007490240871754L, -5942352856134750429L, 8967849746856892860L);
                  uploading.set(true);
                  JSONObject data = new JSONObject();
                  try {
                      noopString(false, 0.577419164389454, 0.6903033993808513, "");
                      data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), end - start);
                  } catch (Throwable t) {
                  }
                  SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
                  noopDouble(4725537263929237572L, 4337649090485448992L, 1044350170200298484L);
                  // Result 1 is reported only when the response has a data object whose decrypted
                  // flag field is true, and that case also stores a flag. A missing object, a
                  // false flag, a parse error or a network error all report 0.
                  SessionManager.getInstance().confirmReport(deviceId, new ResponseCallback() {
                              @Override
                              public void onError(int code, String message, String details) {
                                     notifyCallback(callback, 0);
                                     stepOf("", -8778472936704523812L, -1954062897, -8486732483146206231L);
                                 }
                              
                              @Override
                              public void onSuccess(String response) {
                                     int result = 0;
                                     try {
                                             stepOf("", 6448806403467200735L, -259907154, 717098571615421958L);
                                             JSONObject json = new JSONObject(response).optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                             if (json != null && json.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                                 stepOf("", -5919248999489439577L, 1410389624, 4317501742270371769L);
                                                 MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                                                 result = 1;
                                             }
                                         } catch (Throwable throwable) {
                                             notifyCallback(callback, result);
                                             return;
                                         }
                                     stepOf("", -716670501868560531L, 1736937842, -1114612539403750555L);
                                     notifyCallback(callback, result);
                                  }

                              public static int stepOf(String x, long x1, int x2, long x3) {
                                     return 1274617501;
                                }
                          });
                  getSeed();
                  // This flag is written as soon as the request is handed off, before any response
                  // arrives, so it is set whether the confirmation succeeds or fails.
                  MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                  // Returning here skips the trailing result-0 call, leaving the confirmReport
                  // callbacks as the only source of this run's result.
                  return;
              }
          }
      }
      noopString(true, 0.17105285599293196, 0.7856438589358407, "");
      notifyCallback(callback, 0);
  }
  
  /**
   * Limited reporting path. It records an analytics event with hasError set to false and asks the
   * server for the current count. With a limit of 3, a returned count of 3 escalates to
   * sendReport, while a count of 2 opens the type-9 screen only when pass is true. An error
   * uploads an event instead.
   */
  private void sendWithLimit(JSONObject data, boolean pass, String account, String errorMsg,
      int limit) {
      fillDeviceInfo(data, pass, false);
      SessionManager.getInstance().postLimitedReport(data, new ResponseCallback() {
                  @Override
                  public void onSuccess(String response) {
                      try {
                          JSONObject json = new JSONObject(response);
                          stepOf(7152814693106434736L, 0.7453213541448386, -2025857668, "");
                          JSONObject body = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                          if (body != null) {
                              // The count is held in showCount and also stored in MMKV, so the two
                              // agree right after this response.
                              RiskManager.setShowCount(RiskManager.this, body.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                              MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RiskManager.getShowCount(RiskManager.this));
                              // Writes a flag under a key made of a decrypted prefix plus the
                              // current time formatted with a decrypted pattern in Locale.US, the
                              // same way isDailyLimitReached builds its lookup key. The flag is
                              // written for any response body, before the count is compared with
                              // the limit.
                              MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())), true);
                              stepOf(-7018168334074690281L, 0.3426931627369867, -1415662183, "");
                              if (RiskManager.getShowCount(RiskManager.this) >= limit) {
                                  RiskManager.doSendReport(RiskManager.this, data, pass, account, errorMsg);
                              } else if (pass) {
                                  RiskWarningActivity.startFromType9(AppHolder.getInstance().getContext());
                              }
                          }
                      } catch (Throwable throwable) {
                          return;
                      }
                      stepOf(3857474072326750983L, 0.1943367852867499, -21969173, "");
                  }
                  
                  @Override
                  public void onError(int errorCode, String message, String errorDetail) {
                      // An empty message is replaced by errorDetail, so the uploaded event carries
                      // whichever of the two is present.
                      if (TextUtils.isEmpty(message)) {
                          stepOf(-2933425817676271788L, 0.8443982698557465, -1124835594, "");
                          message = errorDetail;
                      }
                      RiskManager.reportEventStatic(RiskManager.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message, account, errorMsg);
                  }

                  public static String stepOf(long x, double x1, int x2, String x3) {
                      return "";
                  }
              });
      noopInt(346340182, 0.47237253F, "", true);
  }
  
  /**
   * Uploads a single event whose extra object holds the detail message, account and error message.
   * A failing put leaves the remaining fields out, but the event is still uploaded.
   */
  private void reportEvent(String detailMsg, String account, String errorMsg) {
      JSONObject extra = new JSONObject();
      try {
          extra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), detailMsg);
          noopDouble(6059041457111544587L, 37377595708207026L, 5418067522860670358L);
          extra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), account);
          extra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMsg);
      } catch (Exception ignored) {
      }
      getSeed();
      SessionManager.getInstance().uploadEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extra);
  }
  
  /**
   * Reads the risk indicator from the ad config template. It returns null when the config model or
   * the template is missing, and every caller treats null as "feature off".
   */
  private AdConfig2.RiskIndicator getRiskIndicator() {
      getSeed();
      AdConfigResponse.AdConfigModel configModel = AppHolder.getInstance().getAdConfigModel();
      if (configModel != null) {
          AdConfig2 template = configModel.getTemplate();
          if (template != null) {
              noopDouble(-6685104927569938311L, 2644704550055782597L, 6703803214942015591L);
              return template.getRiskIndicator();
          }
      }
      return null;
  }
  
  /**
   * Runs on the main thread 3 s after scheduleRiskCheck. It derives a stable device id, sends it
   * with isShowExitNow to fetchRiskStatus, and clears exitScheduled when the answer arrives. Every
   * path then runs reportDailyLimit with the same request, except a flagged response, which stores
   * true, opens the type-8 screen and returns.
   */
  private void checkRiskStatus() {
      AdConfig2.RiskIndicator indicator = getRiskIndicator();
      noopString(true, 0.37121171234821904, 0.19068039209461018, "");
      if (indicator == null) {
         // Clearing the guard here lets a later scheduleRiskCheck queue a new check once the
         // config supplies an indicator.
         exitScheduled = false;
         return;
      }        
      noopString(true, 0.35774917590666644, 0.6909104990927913, "");
      Context ctx = AppHolder.getInstance().getContext();
      String androidId = AdSdkHelper.getDeviceId(ctx);
      if (androidId == null) {
          androidId = "";
      }
      noopInt(512149040, 0.16640514F, "", true);
      String serial = AdSdkHelper.getSerial(ctx);
      if (serial == null) {
          serial = "";
      }
      noopDouble(4518239953817533041L, 8308440436128709773L, 5505207296028434052L);
      String token = AppHolder.getInstance().getSessionToken();
      if (token == null) {
          token = "";
      }
      String fingerprint = Build.FINGERPRINT;
      getSeed();
      String deviceId = getDeviceId(androidId, serial, token, fingerprint != null ? fingerprint : "");
      noopString(true, 0.8623910757949526, 0.8383586422792949, "");
      JSONObject request = new JSONObject();
      // If a put fails, the stack trace is printed and the request is still sent without the
      // missing fields.
      l1: {
                  try {
                                  request.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
                                 request.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
                            } catch (JSONException e) {
                                     e.printStackTrace();
                                     break l1;
                                }
                 noopInt(-126492257, 0.623378F, "", true);
               }
      SessionManager.getInstance().fetchRiskStatus(request, new ResponseCallback() {
                  @Override
                  public void onError(int errCode, String errMsg, String errDetail) {
                      RiskManager.setExitScheduled(RiskManager.this, false);
                      tick();
                      RiskManager.reportDailyLimitStatic(RiskManager.this, request);
                  }
                  
                  @Override
                  public void onSuccess(String response) {
                      RiskManager.setExitScheduled(RiskManager.this, false);
                      try {
                          tick();
                          JSONObject body = new JSONObject(response).optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                          if (body != null) {
                              boolean riskFlagged = body.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                              tick();
                              if (riskFlagged) {
                                  // A flagged result is stored as true. A body without the flag
                                  // stores false, and a missing body leaves the stored value
                                  // unchanged.
                                  MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                                  RiskWarningActivity.startFromType8(AppHolder.getInstance().getContext());
                                  return;
                              }
                              tick();
                              MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                          }
                      } catch (Throwable throwable) {
                          // A parse failure still runs the daily-limit step, so that step happens
                          // whether or not the risk answer could be read.
                          RiskManager.reportDailyLimitStatic(RiskManager.this, request);
                          return;
                      }
                      tick();
                      RiskManager.reportDailyLimitStatic(RiskManager.this, request);
                  }
                  
                  public static float tick() {
                         return 0.80594355F;
                    }
              });
      getSeed();
  }
  
  /**
   * Skipped when there is no indicator or its limit is exactly 0. Otherwise it posts the request
   * and stores the returned count. If the body's timestamp falls on today in local time and
   * isShowExitNow is set, it writes the per-day flag and opens a screen. With a limit of 5, a
   * count of 5 also sends a user report and opens the type-8 screen, while a count of 4 opens the
   * type-9 screen.
   */
  private void reportDailyLimit(JSONObject request) {
      AdConfig2.RiskIndicator indicator = getRiskIndicator();
      noopDouble(-3870806732873668003L, 3851715976932237098L, 2764325618814574502L);
      if (indicator == null || indicator.getLimit() == 0) {
         return;
     }        
     noopDouble(-2263799143287846339L, -6035980960755977017L, -76968124100013937L);
       SessionManager.getInstance().submitDeviceReport(request, new ResponseCallback() {
                  @Override
                  public void onSuccess(String response) {
                             try {
                                     JSONObject json = new JSONObject(response);
                                     noteStep(0.19192392F, 0.7708761089021298, true, "");
                                     JSONObject body = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                     if (body != null) {
                                         RiskManager.setShowCount(RiskManager.this, body.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                                         MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RiskManager.getShowCount(RiskManager.this));
                                         noteStep(0.75776273F, 0.18581412988319268, true, "");
                                         // DateUtils.isToday uses the device's local time zone,
                                         // and optLong gives 0 for a missing timestamp, which is
                                         // not today, so no flag or screen follows in that case.
                                         if (DateUtils.isToday(body.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) && indicator.isShowExitNow()) {
                                             MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                                     + new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US)
                                                     .format(Long.valueOf(System.currentTimeMillis())), true);
                                             if (RiskManager.getShowCount(RiskManager.this) >= indicator.getLimit()) {
                                                 noteStep(0.47327143F, 0.42927216634369303, true, "");
                                                 // The message is formatted from a count read back
                                                 // from MMKV under a decrypted key and from the
                                                 // indicator limit, not from showCount. The report is
                                                 // sent with view set to true.
                                                 RiskManager.this.reportUserInfo(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), Integer.valueOf(indicator.getLimit())));
                                                 RiskWarningActivity.startFromType8(AppHolder.getInstance().getContext());
                                             } else {
                                                 noteStep(0.47407264F, 0.07895276316648792, false, "");
                                                 RiskWarningActivity.startFromType9(AppHolder.getInstance().getContext());
                                             }
                                         }
                                     }
                                 } catch (Throwable throwable) {
                                     return;
                                 }
                             noteStep(0.37462473F, 0.7107284149658416, true, "");
                          }

                   public static boolean noteStep(float x, double x1, boolean y, String z) {
                         return false;
                    }
                  
                  // A network error is ignored, with nothing stored and no screen opened.
                  @Override
                  public void onError(int errCode, String errMsg, String errDetail) {
                      }
              });
      noopDouble(-7247750880199969587L, 8534808944000572673L, -2495783158941080338L);
  }
  
  // Maps the action name to the warning screen to open.
  private void dispatchAction(Context ctx, String action) {
      if (TextUtils.isEmpty(action)) {
         getSeed();
         return;
      }
      int index = -1;
      // The hash narrows the choice to one case, and equals then confirms the text, so a different
      // string that shares a hash gets index -1. Unknown actions also stay at -1 and fall to
      // default, which opens nothing.
      switch (action.hashCode()) {
          case -1521249064:
             if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                 index = 3;
             }
             break;
          case -1110252470:
             if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                 index = 4;
             }
             break;
          case -676888400:
             if (action.equals(featureKey)) {
                 index = 6;
             }
             break;
          case 489017775:
             if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                 index = 1;
             }
             break;
          case 1535067670:
             if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                 index = 2;
             }
             break;
          case 1800009858:
             if (action.equals(jumpKey)) {
                 index = 5;
             }
             break;
          case 2057385810:
             if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                 index = 0;
             }
             break;
          default:
             break;
      }
      // Each index launches exactly one RiskWarningActivity entry point and returns at once, so no
      // action can open two screens.
      switch (index) {
            case 0:
                  getSeed();
                  RiskWarningActivity.startFromType2(ctx);
                  return;
            case 1:
                  RiskWarningActivity.startFromType3(ctx);
                  noopInt(-178900954, 0.25223643F, "", true);
                  return;
            case 2:
                  RiskWarningActivity.startFromType5(ctx);
                  return;
            case 3:
                  noopDouble(7624397742402443960L, -1853880224632269209L, -4252364263232369744L);
                  RiskWarningActivity.startFromType11WithFlag(ctx);
                  return;
            case 4:
                  RiskWarningActivity.startFromType12(ctx);
                  noopInt(-49653511, 0.78922814F, "", false);
                  return;
            case 5:
                  RiskWarningActivity.startFromType11Silently(ctx);
                  return;
            case 6:
                  noopString(false, 0.17832719257242924, 0.3980642707777957, "");
                  RiskWarningActivity.startFromType6(ctx);
                  return;
            default:
                  noopString(true, 0.3238398461784815, 0.15458782111999947, "");
                  return;
       }
  }
  
  /**
   * Starts a new, unpooled thread on every call, so building the RiskRequest and starting the
   * fetch happen off the caller's thread.
   */
  private void fetchAdConfigAsync(Context context, CacheApi.ResultCallback callback) {
      new Thread(() -> requestAdConfig(context, callback)).start();
      noopInt(-1223846979, 0.8865279F, "", false);
  }
  
  /**
   * Builds the device-environment request and fetches the risk config. Results here go straight to
   * callback.onResult on whatever thread SessionManager calls back on, not through mainHandler.
   */
  private void requestAdConfig(Context context, CacheApi.ResultCallback callback) {
      RiskRequest request = buildRiskRequest(context);
      getSeed();
      SessionManager.getInstance().fetchRiskConfig(request, new ResponseCallback() {
                  @Override
                  public void onError(int errCode, String errMsg, String errDetail) {
                         if (callback != null) {
                             recordStatus(470118169, false);
                             callback.onResult(0);
                           }
                      }
                  
                  @Override
                  public void onSuccess(String response) {
                      l1: {
                          l2: {
                             try {
                                     JSONObject model = new JSONObject(response).optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                     recordStatus(746551008, true);
                                     // Only an enabled model goes on to verification. A missing
                                     // model or a false flag reports 0.
                                     if (model != null && model.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                         String limitKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                         int currentCount = -1;
                                         // A limit of -1 means the check is not limited.
                                         int limit = model.optInt(limitKey, -1);
                                         recordStatus(1577325608, false);
                                         // When a limit is set, the stored count is compared with
                                         // it. With a limit of 3 and a stored 3, the handler stops
                                         // without calling the callback at all. A stored 2
                                         // continues to verifyDevice, which on success stores 3.
                                         if (limit > -1) {
                                             currentCount = MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                                             if (currentCount >= limit) {
                                                 break l1;
                                             }
                                         }
                                         // currentCount stays -1 when there is no limit, which
                                         // tells verifyDevice not to update the stored count.
                                         RiskManager.runVerifyDevice(RiskManager.this, callback, currentCount);
                                         break l2;
                                     }
                                     if (callback != null) {
                                         recordStatus(207680878, false);
                                         callback.onResult(0);
                                     }
                             } catch (Throwable t) {
                                 if (callback != null) {
                                     callback.onResult(0);
                                 }
                                 return;
                             }
                             recordStatus(930610772, true);
                             return;
                          }
                          recordStatus(1650801020, false);
                          return;
                      }
                      recordStatus(722829711, false);
                  }

                  public static void recordStatus(int x, boolean y) {
                     }
              });
      noopInt(1747050342, 0.24357122F, "", true);
  }
  
  /**
   * Sends the security library's device token for verification. A response code of 0 plus a data
   * object yields 1 when the data's flag is true, which also stores a flag, and 2 otherwise. Every
   * other outcome, including parse failures and network errors, yields 0. Results are delivered
   * directly, not through mainHandler.
   */
  private void verifyDevice(CacheApi.ResultCallback callback, int currentBootCount) {
      SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
      SessionManager.getInstance().verifyDeviceToken(token, new ResponseCallback() {
                  @Override
                  public void onSuccess(String response) {
                      l1: {
                          try {
                                  JSONObject result = new JSONObject(response);
                                 touch();
                                 if (result.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                                         JSONObject data = result.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                         if (data != null) {
                                            touch();
                                             if (currentBootCount > -1) {
                                                  // The new count is the value read earlier in
                                                  // requestAdConfig plus one, not a fresh read. Two
                                                  // overlapping runs that both read 2 would both store
                                                  // 3.
                                                  MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentBootCount + 1);
                                             }
                                             if (data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                                  tagOf(-18063083, -1919139344, -8340438736418356570L);
                                                 if (callback != null) {
                                                      // The callback runs before the flag is stored, so
                                                      // code inside onResult that reads the flag may still
                                                      // see the old value.
                                                      callback.onResult(1);
                                                }
                                                  MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                                                  break l1;
                                             }
                                             tagOf(418312426, 1518507340, 8010995520765840816L);
                                             if (callback != null) {
                                                  callback.onResult(2);
                                             }
                                             break l1;
                                         }
                                 }
                                 if (callback != null) {
                                     touch();
                                     callback.onResult(0);
                                 }
                          } catch (Throwable throwable) {
                                     if (callback != null) {
                                         callback.onResult(0);
                                     }
                                     return;
                          }
                          markIndex(false, 0.18642175F);
                          return;
                      }
                      tagOf(1778675534, 988047825, 5297067835548215300L);
                  }

                  @Override
                  public void onError(int errCode, String errMsg, String errDetail) {
                      if (callback != null) {
                          scaleOf(-7677451314167220732L, 0.933160781182629, 0.6491767F);
                          callback.onResult(0);
                      }
                  }

                  public static int markIndex(boolean x, float x1) {
                         return 138165941;
                    }
                  
                  public static float scaleOf(long x, double x1, float f) {
                         return 0.5071011F;
                    }

                  public static void touch() {
                    }
                  
                  public static String tagOf(int x, int x1, long x2) {
                         return "";
                    }
              });
      noopInt(1489631737, 0.8843298F, "", true);
  }
  
  /**
   * The following static methods are plain forwarders that let the anonymous callbacks above reach
   * this instance's private methods and fields. Each either delegates a call or reads or writes
   * one field.
   */
  public static void reportEventStatic(RiskManager manager, String detailMsg, String account, String errorMsg) {
         manager.reportEvent(detailMsg, account, errorMsg);
     }
  
  public static void runVerifyDevice(RiskManager manager, CacheApi.ResultCallback callback, int currentBootCount) {
         manager.verifyDevice(callback, currentBootCount);
     }
  
  public static int incrementClickCount(RiskManager manager) {
         // Post-increment returns the value before the increment. Starting from 0, it returns 0
         // and leaves clickCount at 1. The only caller ignores the return value and reads
         // getClickCount instead.
         return manager.clickCount++;
     }
  
  public static int getShowCount(RiskManager manager) {
         return manager.showCount;
     }
  
  public static boolean setExitScheduled(RiskManager manager, boolean exitScheduled) {
         // Returns the value it was given, not the previous one.
         manager.exitScheduled = exitScheduled;
         return exitScheduled;
     }
  
  public static Handler getMainHandler(RiskManager manager) {
         return manager.mainHandler;
     }
  
  public static void dispatchActionStatic(RiskManager manager, Context ctx, String action) {
         manager.dispatchAction(ctx, action);
     }
  
  public static void deliverResult(RiskManager manager, CacheApi.ResultCallback callback, int result) {
         manager.notifyCallback(callback, result);
     }
  
  public static void reportDailyLimitStatic(RiskManager manager, JSONObject request) {
         manager.reportDailyLimit(request);
     }
  
  public static void doSendReport(RiskManager manager, JSONObject data, boolean showDialogIfPass, String accountNum, String errorMsg) {
         manager.sendReport(data, showDialogIfPass, accountNum, errorMsg);
     }
  
  public static int setShowCount(RiskManager manager, int showCount) {
         // Returns the value it was given, so callers can chain the store.
         manager.showCount = showCount;
         return showCount;
     }
  
  public static int getClickCount(RiskManager manager) {
         return manager.clickCount;
     }
  
  public static CacheApi.ResultCallback getCallback(RiskManager manager) {
         return manager.callback;
     }
  
  public static void startFetchAdConfig(RiskManager manager, Context context, CacheApi.ResultCallback callback) {
         manager.fetchAdConfigAsync(context, callback);
     }
  
  @Override
  public void reportUserInfo(boolean view, String requestSrc, String eventInfo) {
      // Once the stored flag is set, no report is sent. The type-7 screen opens only when view is
      // true, and otherwise the call does nothing.
      if (MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
          noopDouble(5485847301093617595L, -2947509019974021073L, -3686730797627987138L);
          if (view) {
              RiskWarningActivity.startFromType7(AppHolder.getInstance().getContext());
          }
          return;
      }
      noopString(true, 0.6090457293393307, 0.9310044983446524, "");
      Context context = AppHolder.getInstance().getContext();
      // Collects the Android id, session token, serial, model, manufacturer, fingerprint, derived
      // device id, request source and event info. Null identifiers are stored as "".
      JSONObject json = new JSONObject();
      l1: {
             try {
                     String androidId = AdSdkHelper.getDeviceId(context);
                     noopDouble(1603759714951650155L, 9009389277043774968L, -4284687495882441740L);
                     if (androidId == null) {
                         androidId = "";
                     }
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), androidId);
                     String token = AppHolder.getInstance().getSessionToken();
                     noopString(true, 0.5918845281575811, 0.9515981404710723, "");
                     if (token == null) {
                         token = "";
                     }
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
                     noopInt(-1081455834, 0.10610777F, "", false);
                     String serial = AdSdkHelper.getSerial(context);
                     if (serial == null) {
                         serial = "";
                     }
                     noopInt(-1710641330, 0.3998918F, "", false);
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), serial);
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                     String fp = Build.FINGERPRINT;
                     getSeed();
                     String fingerprint = fp != null ? fp : "";
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fingerprint);
                     noopDouble(-7760553642814888350L, -1408672272182214967L, -6129349903769668010L);
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceId(androidId, serial, token, fp));
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestSrc);
                     json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventInfo);
                 } catch (JSONException e) {
                             e.printStackTrace();
                             // A failed put prints the stack trace and stops filling, so later
                             // fields are missing, but the partial object is still reported.
                             break l1;
                         }
                noopDouble(-5132079246034100390L, 5274969879165038421L, -4496128103889168747L);
              }
      AdConfig2.RiskIndicator indicator = getRiskIndicator();
      // The limited path applies only when the limit is above 0 and the request source equals one
      // of three decrypted names. Any other source, and any config with a limit of 0 or less, goes
      // to sendReport.
      if (indicator != null && indicator.getLimit() > 0) {
          if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(requestSrc)) {
              sendWithLimit(json, view, requestSrc, eventInfo, indicator.getLimit());
              return;
          }
          String appStartLower = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
          noopInt(1388914079, 0.2568552F, "", true);
          // equals is called on the decrypted constants, so a null requestSrc simply fails the
          // match instead of throwing.
          if (appStartLower.equals(requestSrc) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(requestSrc)) {
              sendWithLimit(json, view, requestSrc, eventInfo, indicator.getLimit());
              return;
          }
      }
      getSeed();
      sendReport(json, view, requestSrc, eventInfo);
  }
  
  /**
   * Analytics side channel. It tracks a copy of data with the pass and error flags and an
   * install-wide random UUID added, leaving data itself unchanged for the server request.
   */
  private void fillDeviceInfo(JSONObject data, boolean isPass, boolean hasError) {
      JSONObject sensorsData = copyJson(data);
      try {
          noopString(false, 0.9587597619176714, 0.17589025669130554, "");
          sensorsData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isPass);
          sensorsData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasError);
          String uniqueId = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          // The UUID is created on the first call that finds none stored and is then reused by
          // every later call.
          if (TextUtils.isEmpty(uniqueId)) {
              uniqueId = UUID.randomUUID().toString();
              MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uniqueId);
          }
          noopDouble(-6262606974534629346L, -6948985523527416572L, 7730390730877299045L);
          sensorsData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uniqueId);
      } catch (Exception ignored) {
      }
      SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sensorsData);
      noopInt(-1994734274, 0.106674016F, "", true);
  }
  
  /**
   * Returns the start and inclusive end of the current local day as millisecond strings for
   * AdShowStore queries. If midnight is T, a normal day gives T and T + 86,399,999. On days when
   * the clock shifts, the span differs, because the fields are set by wall-clock time.
   */
  private String[] getTodayRange() {
      Calendar calendar = Calendar.getInstance();
      noopInt(967557800, 0.2456662F, "", true);
      calendar.setTimeZone(TimeZone.getDefault());
      calendar.setTimeInMillis(System.currentTimeMillis());
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      noopInt(2120360014, 0.7012799F, "", false);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      String start = String.valueOf(calendar.getTimeInMillis());
      noopDouble(8744448827796001176L, -7496693251004263096L, 7404819862690066680L);
      calendar.set(Calendar.HOUR_OF_DAY, 23);
      calendar.set(Calendar.MINUTE, 59);
      calendar.set(Calendar.SECOND, 59);
      calendar.set(Calendar.MILLISECOND, 999);
      noopString(false, 0.7694050405261817, 0.7142753033945194, "");
      String end = String.valueOf(calendar.getTimeInMillis());
      return new String[]{start, end};
  }
  
  /**
   * Collects the app signature digest, the SDK level and the DeviceChecker results for the
   * environment flags and accessibility services into one RiskRequest. The finished object is
   * passed to DeviceChecker.checkXposed before it is returned.
   */
  public RiskRequest buildRiskRequest(Context context) {
      RiskRequest request = new RiskRequest();
      getSeed();
      request.setMd5(SignatureUtils.getSignatureDigest(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
      request.setOsVersion(Build.VERSION.SDK_INT);
      request.setHook(DeviceChecker.isXposedInstalled());
      noopDouble(-2649961854387629422L, 1783888072783678265L, 2371743062777274451L);
      request.setRoot(DeviceChecker.isRooted());
      request.setCharging(DeviceChecker.isCharging(context));
      request.setUsbDebug(DeviceChecker.isAdbEnabled(context));
      request.setWifi(DeviceChecker.isWifiConnected(context));
      request.setSimulator(DeviceChecker.isEmulator(context));
      request.setAccessibility(DeviceChecker.isAccessibilityEnabled(context));
      noopString(true, 0.6457566669802659, 0.80085352612917, "");
      request.setAccessibilityServices(DeviceChecker.getAccessibilityServices(context));
      DeviceChecker.checkXposed(request);
      return request;
  }

  @Override
  public boolean isRiskBlocked(boolean showWarning) {
      // decodeBool falls back to false, so an install that has never stored the flag counts as not
      // blocked.
      boolean blocked = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
      noopString(true, 0.019561954671021065, 0.9478688223538063, "");
      if (blocked && showWarning) {
          // The screen launch is deferred by 2 s on the main thread, while the return value is
          // given at once.
          mainHandler.postDelayed(() -> RiskWarningActivity.startFromType7(AppHolder.getInstance().getContext()), 2000L);
      }
      return blocked;
  }

  @Override
  public void reportDevice(Context context, CacheApi.ResultCallback resultCallback) {
      // When the first stored flag is set, the answer comes synchronously on the caller's thread
      // and not through mainHandler. It is 1 if a second flag is set and 0 otherwise, and nothing
      // is reported if the callback is null.
      if (MMKV.defaultMMKV().getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
          getSeed();
          if (resultCallback != null) {
              if (MMKV.defaultMMKV().getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
                  resultCallback.onResult(1);
                  return;
              }
              noopString(false, 0.38637755100684734, 0.6966999830710353, "");
              resultCallback.onResult(0);
          }
          return;
      }
      noopDouble(-4732238543537959407L, 895055297659126942L, -2196424409306617081L);
      // Stored in the field, so sendDeviceInfo's callbacks can reach it. The ad request is
      // captured now, so later changes to AppHolder.adRequest do not affect this run.
      callback = resultCallback;
      AdRequest request = AppHolder.getInstance().adRequest;
      ThreadUtils2.execute(() -> sendDeviceInfo(request, context));
      noopString(true, 0.4657953068330484, 0.2881527130823055, "");
  }

  @Override
  public boolean isDailyLimitReached() {
      // The key suffix is the current time in a decrypted format, so the key changes whenever the
      // formatted text changes. A flag written under an earlier suffix is then no longer found.
      String date = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              Locale.US).format(Long.valueOf(System.currentTimeMillis()));
      noopDouble(1080906300140499833L, -7467364393779030284L, 2069251420740493417L);
      boolean reached = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + date);
      if (reached) {
          // The warning is posted 2 s later on the main thread, while the caller already has the
          // result.
          mainHandler.postDelayed(() -> RiskWarningActivity.startFromType9(AppHolder.getInstance().getContext()), 2000L);
      }
      noopInt(1931718843, 0.8126163F, "", true);
      return reached;
  }
  
  @Override
  public void showDialog(Activity activity, String account) {
      // Same flow as showDialogWithCheck with showDialog set to false, which makes startPhoneCheck
      // depend on the ADB check.
      showDialogWithCheck(activity, account, false);
      getSeed();
  }
  
  @Override
  public void showDialogWithCheck(Activity activity, String account, boolean showDialog) {
      // Nothing happens while AppHolder reports busy. No callback is involved at this point, so
      // the caller gets no signal.
      if (AppHolder.getInstance().isBusy()) {
         return;
     }        
      noopInt(2011221111, 0.62337023F, "", true);
      // The account string is used as the app key for SDK initialisation, and the result code is
      // routed to onPermissionResult.
      initSecurity(activity, account, errorCode -> onPermissionResult(activity, showDialog, errorCode));
      getSeed();
  }
  
  private void onPermissionResult(Activity activity, boolean showDialog, int errorCode) {
      // A result of 1 opens the type-1 screen. Results 0 and 2 both go on to the phone check.
      if (errorCode == 1) {
          noopInt(-95896756, 0.7965306F, "", false);
          RiskWarningActivity.startFromType1(activity);
      } else {
         startPhoneCheck(activity, showDialog);
     }        
  }
  
  @Override
  public void scheduleRiskCheck() {
      // A pending check or a busy app drops the request rather than queuing another one.
      if (exitScheduled || AppHolder.getInstance().isBusy()) {
          noopDouble(-7188346817715241420L, 5757429816719734870L, 3282853425879702416L);
         return;
     }        
      // The guard is set before posting, so repeated calls within the 3 s delay are ignored. It
      // stays set until checkRiskStatus or its network response clears it.
      exitScheduled = true;
      mainHandler.postDelayed(() -> checkRiskStatus(), 3000L);
      getSeed();
  }

  @Override
  public void initSecurity(Activity activity, String appKey, CacheApi.ResultCallback resultCallback) {
      // With a null activity or a busy app, the method does nothing and the callback is never
      // called.
      if (activity != null && !AppHolder.getInstance().isBusy()) {
          if (TextUtils.isEmpty(appKey)) {
              if (resultCallback != null) {
                  noopString(true, 0.8837399780835008, 0.0420521819614329, "");
                  resultCallback.onResult(0);
              }
              return;
          }
          noopString(false, 0.5998331179895142, 0.012191422094995574, "");
          Context applicationContext = activity.getApplicationContext();
          // decodeInt returns 0 for a missing key, so only a stored 1 skips initialisation.
          int initStatus = MMKV.defaultMMKV().decodeInt(initStatusKey);
          if (initStatus == 1) {
              if (resultCallback != null) {
                  noopDouble(1399872070816181485L, 2896521621706542441L, -5970439593040550771L);
                  resultCallback.onResult(initStatus);
              }
              return;
          }
          noopDouble(1852493440300080221L, 5966839157452271846L, -7310938459254662730L);
          SecurityDevice.getInstance().init(applicationContext, appKey, new SecurityInitListener() {
                      private void startFetch(Activity target, CacheApi.ResultCallback cb) {
                          RiskManager.startFetchAdConfig(RiskManager.this, target, cb);
                      }

                      @Override
                      public void onInitFinish(int code) {
                          // Only code 10000 counts as success here. Any other code reports 0.
                          if (code == 10000) {
                              ratioOf("", "", false, "");
                              // The fetch is posted 2 s later on the main thread and then starts
                              // its own thread, so the config request begins at least 2 s after
                              // initialisation completes.
                              RiskManager.getMainHandler(RiskManager.this).postDelayed(() -> startFetch(activity, resultCallback), 2000L);
                          } else {
                              if (resultCallback != null) {
                                  resultCallback.onResult(0);
                              }
                          }
                          stampOf(true, -1311638504);
                      }

                      public static float ratioOf(String x, String x1, boolean y, String z) {
                          return 0.96480453F;
                      }

                      public static long stampOf(boolean x, int y) {
                          return -3733457812114407434L;
                      }

                      public static void touchFrame(float x, float x1, int y, double z) {
                      }

                      public static void idle() {
                      }
                  });
          noopDouble(3232080930753047401L, 80445187296430987L, 2579693243182244576L);
          return;
      }
      getSeed();
  }

  @Override
  public boolean isSplashLimitReached() {
      AdConfig2.RiskIndicator indicator = getRiskIndicator();
      boolean reached = false;
      // A missing indicator or a splash limit of 0 means no limit. Otherwise, with a limit of 5,
      // five or more splash shows today return true.
      if (indicator != null && indicator.getSplashLimit() != 0) {
          String[] range = getTodayRange();
          getSeed();
          if (AdShowStore.getInstance().countSplashShows(range[0], range[1]) >= indicator.getSplashLimit()) {
              reached = true;
          }
      }
      return reached;
  }

  @Override
  public boolean isFeedLimitReached() {
      AdConfig2.RiskIndicator indicator = getRiskIndicator();
      boolean reached = true;
      noopInt(-1755125258, 0.20935875F, "", true);
      // A missing indicator or a feed limit of 0 returns false. Otherwise, with a limit of 10,
      // nine feed shows today return false and ten return true.
      if (indicator != null && indicator.getFeedLimit() != 0) {
          noopDouble(5594078123014664457L, 6923046071641944988L, -7546942879267404000L);
          String[] range = getTodayRange();
          return AdShowStore.getInstance().countFeedShows(range[0], range[1]) < indicator.getFeedLimit() ? false : reached;
      }
      return false;
  }
  
  public static long getSeed() {
         return 2682023901544440736L;
     }
  
  public static String noopString(boolean x, double x1, double x2, String x3) {
         return "";
     }
  
  public static double noopDouble(long x, long x1, long x2) {
         return 0.965501654421837;
     }
  
  public static int noopInt(int x, float x1, String x2, boolean x3) {
         return -1849443146;
     }
  
  public void startPhoneCheck(Activity activity, boolean onlyWhenAccessibilityOn) {
      AdConfig2.RiskIndicator indicator = getRiskIndicator();
      noopInt(99837104, 0.2289635F, "", true);
      // Runs only when the config enables the phone check. The check continues when
      // onlyWhenAccessibilityOn is true or ADB is enabled, and stops when both are false.
      if (indicator != null && indicator.isEnablePhoneCheck()) {
          if (!onlyWhenAccessibilityOn && !DeviceChecker.isAdbEnabled(activity)) {
              getSeed();
              return;
          }
          // Once the stored flag is set, authentication is never launched again.
          if (MMKV.defaultMMKV().getBoolean(phoneCheckedKey, false)) {
              noopInt(1286250264, 0.52363807F, "", true);
              return;
          }
          AuthLauncher.startAuthWithoutUi(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AuthResultListener() {
                      @Override
                      public void onFailure(String errorCode) {
                             // A failure shows a toast, sends a report with the failure code and
                             // stores a flag. The report opens a screen only if isShowExitNow is
                             // set.
                             ToastUtil.showText(activity.getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                             finishFlow(false);
                             RiskManager.this.reportUserInfo(indicator.isShowExitNow(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorCode);
                             MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                          }

                      @Override
                      public boolean onCancel() {
                             RiskManager.incrementClickCount(RiskManager.this);
                             zeroRatio();
                             // The equality test means only the third cancel sends a report. Later
                             // cancels do not, because clickCount keeps growing. The return value
                             // tells the auth flow whether that report was made.
                             boolean showInactiveReport = RiskManager.getClickCount(RiskManager.this) == 3;
                             if (showInactiveReport) {
                                 RiskManager.this.reportUserInfo(indicator.isShowExitNow(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                             }
                             finishFlow(false);
                             return showInactiveReport;
                          }
                      
                      @Override
                      public void onComplete(String result) {
                             // Success only stores a flag and opens no screen.
                             MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                          }

                      public static String emptyText() {
                             return "";
                        }

                      public static double zeroRatio() {
                             return 0.8329696232146178;
                        }

                      public static boolean finishFlow(boolean x) {
                             return false;
                        }
                      
                      @Override
                      public void onError(String errorMessage) {
                          }
                      
                      @Override
                      public boolean isRetryable() {
                             // Always returns true, so the auth library treats every attempt as
                             // retryable.
                             return true;
                        }
                  });
          noopDouble(-7017700878195001090L, 2756473958282324826L, -3734011250179413763L);
      }
  }
}
