/*
 * Sign-in always fails here, so enabled sign-in always shows the dialog.
 */
package com.selnedor.games;

import android.app.Activity;

// Stand-in for Google Play Games sign-in, out of reach here: it never connects.
public class GooglePlayGamesSupport
{
  public static boolean signIn(Activity activity)
  {
    return false;
  }
}
