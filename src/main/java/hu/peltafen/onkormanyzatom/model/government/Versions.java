/*
 * Pairs two version strings in one Realm object, kept as plain text with no parsing or comparison,
 * and exposes them through the same realmGet$ and realmSet$ pattern as the other model classes.
 */
package hu.peltafen.onkormanyzatom.model.government;

import io.realm.RealmObject;
import io.realm.hu_peltafen_onkormanyzatom_model_government_VersionsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Versions extends RealmObject
        implements hu_peltafen_onkormanyzatom_model_government_VersionsRealmProxyInterface {

    public String appversion;
    public String central_appversion;

    public Versions() {
        // Only a Realm proxy instance injects its context; a plain new Versions() stays unmanaged
        // and holds its values only in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$appversion() {
        return appversion;
    }

    @Override
    public String realmGet$central_appversion() {
        return central_appversion;
    }

    @Override
    public void realmSet$appversion(String appversion) {
        this.appversion = appversion;
    }

    @Override
    public void realmSet$central_appversion(String central_appversion) {
        this.central_appversion = central_appversion;
    }

}
