/*
 * Customizes the shared game activity for this bubble game. It builds an ad-support helper from
 * three string resources, registers sound and music folders, allows Google sign-in, and maps
 * leaderboard keys to platform ids. The base class calls these overrides, and most of them call
 * super first so they extend the base defaults. The leaderboard and achievement maps are inherited
 * fields that are cleared here, so only this game's entries remain.
 */
package com.selnedor.bubbles;

import android.os.Bundle;

import com.selnedor.ads.AdColonySDKSupport;
import com.selnedor.game.GameActivity;

public class BubblesGameActivity extends GameActivity
{
  /**
   * Holds the ad-support helper created in onCreate. It is null until onCreate runs.
   */
  private AdColonySDKSupport m_AdColony;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Runs first so that the activity is initialized before getString and the helper constructor
    // use it as a Context.
    super.onCreate(savedInstanceState);

    // AdColony
    m_AdColony = new AdColonySDKSupport(this,
                          getString(R.string.app_adcolony_app_id),
                          getString(R.string.app_adcolony_interstitial_zone_id),
                          getString(R.string.app_adcolony_rewarded_zone_id));
  }

  @Override
  protected void fillSoundsMap()
  {
    super.fillSoundsMap();

    // The base entries are added first, then the engine folder, then the classic, jewels and
    // pumpkins folders, in that order.
    fillSoundMap( "/engine_data/sounds/" );

    // Classic Sounds
    fillSoundMap( "/game_data/bubbles/sounds/classic/" );

    // Jewels Sounds
    fillSoundMap( "/game_data/bubbles/sounds/jewels/" );

    // Pumpkins Sounds
    fillSoundMap( "/game_data/bubbles/sounds/pumpkins/" );
  }

  @Override
  protected void preloadAllMusic()
  {
    // Only this one music folder is loaded, because the base preloadAllMusic is not called.
    loadBackgroundMusic("/game_data/bubbles/music");
  }

  @Override
  protected boolean isGoogleSignInAllowed()
  {
    // Returning true enables Google sign-in for this game.
    return true;
  }

  @Override
  protected void initLeaderboards()
  {
    super.initLeaderboards();
    
    // Clearing after super.initLeaderboards drops anything the base class added. That leaves
    // exactly the fourteen keys below, each mapping an internal mode key to a platform leaderboard
    // id read from string resources.
    m_leaderboard_ids.clear();
    m_leaderboard_ids.put("com.selnedor.jewelgems.original_game_mode.0.leaderboard", getString(R.string.leaderboard_classic));
    m_leaderboard_ids.put("com.selnedor.jewelgems.shooter_game_mode.0.leaderboard", getString(R.string.leaderboard_bubble_shootix));
    m_leaderboard_ids.put("com.selnedor.jewelgems.turn_by_turn_game_mode.0.leaderboard", getString(R.string.leaderboard_turn_by_turn));
    m_leaderboard_ids.put("com.selnedor.jewelgems.gravity_game_mode.0.leaderboard", getString(R.string.leaderboard_gravity));
    m_leaderboard_ids.put("com.selnedor.jewelgems.bubbletris_game_mode.0.leaderboard", getString(R.string.leaderboard_bubble_invasion));
    m_leaderboard_ids.put("com.selnedor.jewelgems.chill_out_forever_game_mode.0.leaderboard", getString(R.string.leaderboard_chill_out));
    m_leaderboard_ids.put("com.selnedor.jewelgems.critical_mass_game_mode.0.leaderboard", getString(R.string.leaderboard_critical_mass));
    m_leaderboard_ids.put("com.selnedor.jewelgems.blitz_game_mode.0.leaderboard", getString(R.string.leaderboard_blitz));
    m_leaderboard_ids.put("com.selnedor.jewelgems.power_of_two_game_mode.0.leaderboard", getString(R.string.leaderboard_power_of_two));
    m_leaderboard_ids.put("com.selnedor.jewelgems.brick_game_mode.0.leaderboard", getString(R.string.leaderboard_bubble_bricker));
    m_leaderboard_ids.put("com.selnedor.jewelgems.swapper_game_mode.0.leaderboard", getString(R.string.leaderboard_swapper));
    m_leaderboard_ids.put("com.selnedor.jewelgems.twelve_game_mode.0.leaderboard", getString(R.string.leaderboard_twelve));
    m_leaderboard_ids.put("com.selnedor.jewelgems.tringles_bubbles_squared_game_mode.0.leaderboard", getString(R.string.leaderboard_tringles));
    m_leaderboard_ids.put("com.selnedor.jewelgems.dominoes_bubbles_game_mode.0.leaderboard", getString(R.string.leaderboard_dominoes));
  }

  /**
   * Registers no achievements: the map is emptied and super is not called, so the base class's own
   * entries never apply.
   */
  @Override
  protected void initAchivements()
  {
    // achievements
    m_achievement_ids.clear();
  }
}
