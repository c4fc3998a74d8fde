/*
 * Describes one government record persisted in Realm and keyed by an integer id. It combines text
 * fields, optional map coordinates and zoom, and links to nested Colors, Versions and Modules
 * objects plus a list of CityCardType entries. Those three nested classes are Realm objects
 * themselves, so they are stored as linked rows and read through the same realmGet$ and realmSet$
 * pattern. Field values are held exactly as given; nothing here validates or derives them.
 */
package hu.peltafen.onkormanyzatom.model.government;

import hu.peltafen.onkormanyzatom.model.CityCardType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_peltafen_onkormanyzatom_model_government_GovernmentDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GovernmentData extends RealmObject
        implements hu_peltafen_onkormanyzatom_model_government_GovernmentDataRealmProxyInterface {
    /**
     * Realm treats id as the primary key, so it must be unique among stored GovernmentData
     * objects; writing a second object with the same id either fails or overwrites, depending on
     * the insert call used.
     */
    @PrimaryKey
    public int id;

    public String openstreetmapId;

    public String address;

    public String youtubeChannelId;

    public String infolink;

    public String name;

    public String eulaText;

    public String privacyPolicyText;

    /**
     * Both Android version fields are free text; nothing in this class compares or parses them.
     */
    public String appversion_android;

    public String critical_appversion_android;

    public String imagesZip;

    /**
     * Boxed Double rather than double, so a missing coordinate stays null instead of reading as
     * 0.0; both coordinates need a null check before they are used as a map centre.
     */
    public Double problem_map_center_lng;

    public Double problem_map_center_lat;

    /**
     * Link to a separate Colors object; null when no colour set is attached, and the same holds
     * for versions and modules below.
     */
    public Colors colors;

    public Versions versions;

    public String hash;

    public Modules modules;

    /**
     * Boxed Float for the same reason as the coordinates: an absent zoom level is null, not 0.
     */
    public Float zoomLevel;

    /**
     * Ordered list of CityCardType entries kept by Realm; on an unmanaged object it stays null
     * until something assigns it, since the field has no initializer.
     */
    public RealmList<CityCardType> citycardTypes;

    /**
     * Same proxy check as in the nested model classes: only a Realm proxy instance injects its
     * object context, while new GovernmentData() stays unmanaged.
     */
    public GovernmentData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$appversion_android() {
        return appversion_android;
    }

    /**
     * The getter and setter use a raw RealmList, so the element type is not checked at compile
     * time here even though the field is declared as RealmList<CityCardType>.
     */
    @Override
    public RealmList realmGet$citycardTypes() {
        return citycardTypes;
    }

    @Override
    public Colors realmGet$colors() {
        return colors;
    }

    @Override
    public String realmGet$critical_appversion_android() {
        return critical_appversion_android;
    }

    @Override
    public String realmGet$eulaText() {
        return eulaText;
    }

    @Override
    public String realmGet$hash() {
        return hash;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imagesZip() {
        return imagesZip;
    }

    @Override
    public String realmGet$infolink() {
        return infolink;
    }

    @Override
    public Modules realmGet$modules() {
        return modules;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$openstreetmapId() {
        return openstreetmapId;
    }

    @Override
    public String realmGet$privacyPolicyText() {
        return privacyPolicyText;
    }

    @Override
    public Double realmGet$problem_map_center_lat() {
        return problem_map_center_lat;
    }

    @Override
    public Double realmGet$problem_map_center_lng() {
        return problem_map_center_lng;
    }

    @Override
    public Versions realmGet$versions() {
        return versions;
    }

    @Override
    public String realmGet$youtubeChannelId() {
        return youtubeChannelId;
    }

    @Override
    public Float realmGet$zoomLevel() {
        return zoomLevel;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$appversion_android(String appversion_android) {
        this.appversion_android = appversion_android;
    }

    @Override
    public void realmSet$citycardTypes(RealmList citycardTypes) {
        this.citycardTypes = citycardTypes;
    }

    @Override
    public void realmSet$colors(Colors colors) {
        this.colors = colors;
    }

    @Override
    public void realmSet$critical_appversion_android(String critical_appversion_android) {
        this.critical_appversion_android = critical_appversion_android;
    }

    @Override
    public void realmSet$eulaText(String eulaText) {
        this.eulaText = eulaText;
    }

    @Override
    public void realmSet$hash(String hash) {
        this.hash = hash;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imagesZip(String imagesZip) {
        this.imagesZip = imagesZip;
    }

    @Override
    public void realmSet$infolink(String infolink) {
        this.infolink = infolink;
    }

    @Override
    public void realmSet$modules(Modules modules) {
        this.modules = modules;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$openstreetmapId(String openstreetmapId) {
        this.openstreetmapId = openstreetmapId;
    }

    @Override
    public void realmSet$privacyPolicyText(String privacyPolicyText) {
        this.privacyPolicyText = privacyPolicyText;
    }

    @Override
    public void realmSet$problem_map_center_lat(Double problem_map_center_lat) {
        this.problem_map_center_lat = problem_map_center_lat;
    }

    @Override
    public void realmSet$problem_map_center_lng(Double problem_map_center_lng) {
        this.problem_map_center_lng = problem_map_center_lng;
    }

    @Override
    public void realmSet$versions(Versions versions) {
        this.versions = versions;
    }

    @Override
    public void realmSet$youtubeChannelId(String youtubeChannelId) {
        this.youtubeChannelId = youtubeChannelId;
    }

    @Override
    public void realmSet$zoomLevel(Float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
}
