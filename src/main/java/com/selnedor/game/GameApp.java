/*
 * Accepts a store purchase only if a base64 SHA1withRSA signature over the purchase data checks
 * out against the key that each app returns from publicKey().
 */
package com.selnedor.game;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

// checks store purchases against the app's public key
public abstract class GameApp extends android.app.Application
{
  // base64 RSA public key of the app's store account
  protected abstract String publicKey();

  // true only for a valid SHA1withRSA signature (base64) of signedData under publicKey()
  public boolean verifyPurchase(String signedData, String signature)
  {
    try
    {
      Signature sig = Signature.getInstance("SHA1withRSA");
      sig.initVerify(KeyFactory.getInstance("RSA").generatePublic(
          new X509EncodedKeySpec(Base64.decode(publicKey(), Base64.DEFAULT))));
      // getBytes uses the platform default charset, so signedData must be the exact text that was
      // signed.
      sig.update(signedData.getBytes());
      return sig.verify(Base64.decode(signature, Base64.DEFAULT));
    }
    catch (Exception e)
    {
      // unreadable key, data or signature: not a purchase
      return false;
    }
  }
}
