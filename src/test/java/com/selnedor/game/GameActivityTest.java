/*
 * Before each test, starts BubblesGameActivity under Robolectric. The tests check what
 * GameActivity did through its hooks: the ids and launch image, the sounds and music loaded from
 * assets, the leaderboard maps, the dialog after sign-in fails, and the purchase check. A bare
 * GameActivity is also checked, which skips sign-in.
 */
package com.selnedor.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.*;
import com.selnedor.bubbles.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
  private BubblesGameActivity m_activity;

  @Before
  public void start()
  {
    // An empty MediaInfo for every source lets the shadow MediaPlayer accept setDataSource and
    // prepare the music assets.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    m_activity = Robolectric.setupActivity(BubblesGameActivity.class);
  }

  @Test
  public void startHandsOverIds()
  {
    assertEquals("Jewel Gems", m_activity.getString(GameActivity.R_APP_NAME));
    ImageView launch = (ImageView) ((FrameLayout) m_activity.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(R.drawable.default_2x, shadowOf(launch.getDrawable()).getCreatedFromResId());
    assertEquals(BuildConfig.APPLICATION_ID, m_activity.getPackageName());
    assertTrue(Manifest.permission.C2D_MESSAGE.startsWith(BuildConfig.APPLICATION_ID + "."));
  }

  @Test
  public void adsGetTheirIds()
  {
    // The first AdColony log line is the one the stub constructor writes, with the three ids
    // joined by spaces.
    assertEquals("ac-app ac-interstitial ac-rewarded", ShadowLog.getLogsForTag("AdColony").get(0).msg);
  }

  @Test
  public void soundsOfEachFolder()
  {
    String themes = "/game_data/bubbles/sounds/";
    // Three themes each hold a pop.wav, and full-path keys keep all three apart instead of one
    // overwriting the others.
    assertEquals(java.util.Set.of("/engine_data/sounds/click.wav", themes + "classic/pop.wav", themes + "jewels/pop.wav",
        themes + "pumpkins/pop.wav"), m_activity.m_sounds.keySet());
  }

  @Test
  public void musicPrepared()
  {
    assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(m_activity.m_music.get(0)).getState());
  }

  @Test
  public void leaderboardsAndNoAchievement()
  {
    assertEquals(14, m_activity.m_leaderboard_ids.size());
    assertEquals("blitz", m_activity.m_leaderboard_ids.get("com.selnedor.jewelgems.blitz_game_mode.0.leaderboard"));
    assertTrue(m_activity.m_achievement_ids.isEmpty());
  }

  @Test
  public void signInFailureOffersHelp()
  {
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Cannot connect", shadowOf(dialog).getTitle());
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Idling the main looper runs the posted click, after which the started intent can be read.
    ShadowLooper.idleMainLooper();
    // toUri leaves out only the VIEW action
    assertEquals("http://localhost/help", shadowOf(m_activity).getNextStartedActivity().toUri(0));
  }

  @Test
  public void purchaseCheckRefusesForgedAndUnreadable()
  {
    GameApp app = (GameApp) m_activity.getApplication();
    // Zero bytes are valid base64 but not a valid signature, so verify returns false. The second
    // call fails while decoding, and the catch returns false.
    assertFalse(app.verifyPurchase("{}", android.util.Base64.encodeToString(new byte[256], 0)));
    assertFalse(app.verifyPurchase("{}", "not base64!"));
  }

  @Test
  public void plainActivityNoDialogAndMissingFolderIgnored()
  {
    ShadowAlertDialog.reset();
    GameActivity plain = Robolectric.setupActivity(GameActivity.class);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // A folder that is absent from assets leaves the map empty and throws nothing.
    plain.fillSoundMap("/missing/");
    assertTrue(plain.m_sounds.isEmpty());
  }
}
