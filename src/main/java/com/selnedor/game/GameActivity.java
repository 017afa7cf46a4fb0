/*
 * Sets up a game screen: onCreate shows the launch image, then calls the hooks fillSoundsMap,
 * preloadAllMusic, initLeaderboards and initAchivements in that order. Subclasses override these
 * hooks to call fillSoundMap and loadBackgroundMusic and to fill the id maps. Both loaders walk
 * one assets folder through loadAssets, which opens each entry and hands it to a callback. That
 * callback adds a SoundPool id to m_sounds or a prepared, looping MediaPlayer to m_music. Sign-in
 * runs last.
 */
package com.selnedor.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.selnedor.games.GooglePlayGamesSupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// the app sets its resource ids in the R_ fields and fills the hooks
public class GameActivity extends Activity
{
  public static int R_DEFAULT_2X, R_ICON, R_APP_BILLING_NOT_SUPPORTED_MESSAGE, R_APP_BILLING_NOT_SUPPORTED_TITLE,
      R_APP_DATA_PATH, R_APP_FLURRY_ID, R_APP_GOOGLE_ADS_ID, R_APP_POCKET_CHANGE_ID, R_APP_FACEBOOK_ID, R_APP_NAME,
      R_APP_RESTORING_TRANSACTIONS, R_APP_SOUNDS_PATH, R_APP_CANNOT_CONNECT_TITLE, R_APP_CANNOT_CONNECT_MESSAGE,
      R_APP_LEARN_MORE, R_APP_HELP_URL, R_APP_CHARTBOOST_ID, R_APP_CHARTBOOST_SIGNATURE;

  protected Map<String, String> m_leaderboard_ids = new HashMap<>(), m_achievement_ids = new HashMap<>();
  // sound ids by full asset path, so one file name in two theme folders stays two sounds
  protected Map<String, Integer> m_sounds = new HashMap<>();
  protected List<MediaPlayer> m_music = new ArrayList<>();
  /**
   * One pool serves every sound and plays at most eight streams at once.
   */
  private SoundPool m_sound_pool = new SoundPool.Builder().setMaxStreams(8).build();

  private interface AssetLoader
  {
    void load(String name, AssetFileDescriptor fd) throws IOException;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ImageView launch = new ImageView(this);
    launch.setImageResource(R_DEFAULT_2X);
    setContentView(launch);

    fillSoundsMap();
    preloadAllMusic();
    initLeaderboards();
    initAchivements();

    // The && skips signIn when sign-in is not allowed, so the default of false means no sign-in
    // attempt and no dialog.
    if (isGoogleSignInAllowed() && !GooglePlayGamesSupport.signIn(this))
    {
      // The neutral button opens the help URL in a viewer, and OK only closes the dialog.
      new AlertDialog.Builder(this)
          .setTitle(R_APP_CANNOT_CONNECT_TITLE)
          .setMessage(R_APP_CANNOT_CONNECT_MESSAGE)
          .setNeutralButton(R_APP_LEARN_MORE, (dialog, which) ->
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R_APP_HELP_URL)))))
          .setPositiveButton(android.R.string.ok, null)
          .show();
    }
  }

  protected void fillSoundsMap()
  {
  }

  protected void preloadAllMusic()
  {
  }

  protected void initLeaderboards()
  {
  }

  protected void initAchivements()
  {
  }

  protected boolean isGoogleSignInAllowed()
  {
    return false;
  }

  // folder: an assets path with a leading and a trailing slash
  protected void fillSoundMap(String folder)
  {
    // For example, "/sounds/classic/" gives the assets dir "sounds/classic", while the key keeps
    // both slashes, so pop.wav there is stored under "/sounds/classic/pop.wav". Priority 1 goes to
    // SoundPool.load.
    loadAssets(folder.substring(1, folder.length() - 1),
        (name, fd) -> m_sounds.put(folder + name, m_sound_pool.load(fd, 1)));
  }

  // folder: an assets path with a leading slash only
  protected void loadBackgroundMusic(String folder)
  {
    // Only the leading slash is cut, so "/music" lists "music". Players are added in listing order
    // and prepared synchronously before the next file opens.
    loadAssets(folder.substring(1), (name, fd) ->
    {
      MediaPlayer player = new MediaPlayer();
      player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
      player.setLooping(true);
      player.prepare();
      m_music.add(player);
    });
  }

  private void loadAssets(String dir, AssetLoader loader)
  {
    try
    {
      // The catch sits outside the loop, so an IOException on any entry ends the walk. Later names
      // in the folder are then not loaded, while those already loaded stay.
      for (String name : getAssets().list(dir))
      {
        // try-with-resources closes the descriptor as soon as the callback returns.
        try (AssetFileDescriptor fd = getAssets().openFd(dir + "/" + name))
        {
          loader.load(name, fd);
        }
      }
    }
    catch (IOException e)
    {
      Log.e("GameActivity", "cannot read assets in " + dir, e);
    }
  }
}
