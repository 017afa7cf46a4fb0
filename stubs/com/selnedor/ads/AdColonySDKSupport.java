/*
 * Only logs the ids, which the test reads back.
 */
package com.selnedor.ads;

import android.app.Activity;
import android.util.Log;

// Stand-in for the AdColony ad service: shows no ads, logs the ids it was given.
public class AdColonySDKSupport
{
  public AdColonySDKSupport(Activity activity, String appId, String interstitialZoneId, String rewardedZoneId)
  {
    Log.i("AdColony", appId + " " + interstitialZoneId + " " + rewardedZoneId);
  }
}
