/*
 * Plain data holder for a sign-up through an external provider: name, email, provider name,
 * provider-side id and photo path.
 */
package hu.peltafen.onkormanyzatom.network;

import com.google.gson.annotations.SerializedName;

public class OauthRegistration {

  public String name;

  public String email;

  /**
   * Each annotation repeats its field's own name, so the serialized key matches the field either
   * way.
   */
  @SerializedName("oauthProvider")
  public String oauthProvider;

  @SerializedName("oauthId")
  public String oauthId;

  @SerializedName("photoPath")
  public String photoPath;
}
