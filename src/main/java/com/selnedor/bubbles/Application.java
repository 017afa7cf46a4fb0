/*
 * Registers this app's drawable, icon and string resource ids into static fields of GameActivity
 * when the application process starts, so the shared game code can look them up later. It also
 * supplies the license public key through publicKey(). Android calls Application.onCreate before
 * any activity is created, so these fields are filled before any activity reads them.
 */
package com.selnedor.bubbles;

import com.selnedor.game.GameActivity;
import com.selnedor.game.GameApp;

public class Application extends GameApp
{
  @Override
  public void onCreate()
  {
    super.onCreate();

    // These are static fields, so every GameActivity in the process sees the same values. They
    // hold resource ids, not resolved strings, so readers must still resolve them through a
    // Context.
    GameActivity.R_DEFAULT_2X = R.drawable.default_2x;

    // app specific icon
    GameActivity.R_ICON = R.mipmap.ic_launcher;
    GameActivity.R_APP_BILLING_NOT_SUPPORTED_MESSAGE = R.string.app_billing_not_supported_message;
    GameActivity.R_APP_BILLING_NOT_SUPPORTED_TITLE = R.string.app_billing_not_supported_title;
    GameActivity.R_APP_DATA_PATH = R.string.app_data_path;
    GameActivity.R_APP_FLURRY_ID = R.string.app_flurry_id;
    GameActivity.R_APP_GOOGLE_ADS_ID = R.string.app_google_ads_id;
    GameActivity.R_APP_POCKET_CHANGE_ID = R.string.app_pocket_change_id;
    GameActivity.R_APP_FACEBOOK_ID = R.string.app_facebook_id;
    GameActivity.R_APP_NAME = R.string.app_name;
    GameActivity.R_APP_RESTORING_TRANSACTIONS = R.string.app_restoring_transactions;
    GameActivity.R_APP_SOUNDS_PATH = R.string.app_sounds_path;
    GameActivity.R_APP_CANNOT_CONNECT_TITLE = R.string.app_cannot_connect_title;
    GameActivity.R_APP_CANNOT_CONNECT_MESSAGE = R.string.app_cannot_connect_message;
    GameActivity.R_APP_LEARN_MORE = R.string.app_learn_more;
    GameActivity.R_APP_HELP_URL = R.string.app_help_url;
    GameActivity.R_APP_CHARTBOOST_ID = R.string.app_chartboost_id;
    GameActivity.R_APP_CHARTBOOST_SIGNATURE = R.string.app_chartboost_signature;
  }

  @Override
  public void onTerminate()
  {
    super.onTerminate();
  }

  // public key, assembled from out-of-order parts
  @Override
  protected String publicKey()
  {
    String pk_0 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsGrGulfjmeT7LHRfzTt";
    String pk_5 = "sT34A140GX3ZhJA6tIoInwm/vEOu186o8/aiJ/WdUpSwK4tacp+iCZbC1dQIDAQAB";
    String pk_1 = "nS04k/bH4pUTOntdiU4Q8FxVH1OyXS1ljLbSw57v+Z7yiJ8TBoZX/2NpsymsZajOt";
    String pk_3 = "PNF9SEfUeNxpPC0X7ZkUEFTydvM4TbgEbLZj3ckFKGi9lTQV+0c8O0XLyU2sAsSxxhW03k";
    String pk_4 = "RDZKXDjGDvVre8zAq+nhW9k/ARefndu5hHm3vJBHrHA+kgZA50C5ZADH5pl8";
    String pk_2 = "aQii6JRegBLafpQMC16AGZ/oDHq7l3rr7s4SMmIv/UbKIaUTQzLfEsIIAnFBYAxxa25zc";

    // The result depends only on this operand order, 0 through 5, not on the order the locals are
    // declared in. Swapping any two operands yields a different key string.
    return pk_0 + pk_1 + pk_2 + pk_3 + pk_4 + pk_5;
  }
}
