/*
 * Stores twelve on/off flags as one Realm object, each a primitive boolean read and written
 * through its realmGet$ and realmSet$ pair. Because the flags are primitives, a fresh object or a
 * flag never set reads as false rather than null, so an unset flag cannot be told apart from one
 * explicitly turned off. The constructor injects a Realm context only when the instance is a proxy
 * subclass.
 */
package hu.peltafen.onkormanyzatom.model.government;

import io.realm.RealmObject;
import io.realm.hu_peltafen_onkormanyzatom_model_government_ModulesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Modules extends RealmObject
        implements hu_peltafen_onkormanyzatom_model_government_ModulesRealmProxyInterface {

    /**
     * Each flag name matches its accessor names one to one; adding a flag means adding the field
     * and both accessors, since every pair overrides a method of the proxy interface.
     */
    public boolean pois;
    public boolean articles;
    public boolean events;
    public boolean gallery;
    public boolean infoPage;
    public boolean questionnaires;
    public boolean problems;
    public boolean notifications;
    public boolean youtubeChannel;
    public boolean multimedia;
    public boolean publications;
    public boolean citycards;

    public Modules() {
        // Skipped for objects built with new Modules(); only a Realm proxy instance runs the
        // context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors here are plain field reads and writes for unmanaged objects; a Realm proxy
     * subclass overrides them to work against the stored row.
     */
    @Override
    public boolean realmGet$articles() {
        return articles;
    }

    @Override
    public boolean realmGet$citycards() {
        return citycards;
    }

    @Override
    public boolean realmGet$events() {
        return events;
    }

    @Override
    public boolean realmGet$gallery() {
        return gallery;
    }

    @Override
    public boolean realmGet$infoPage() {
        return infoPage;
    }

    @Override
    public boolean realmGet$multimedia() {
        return multimedia;
    }

    @Override
    public boolean realmGet$notifications() {
        return notifications;
    }

    @Override
    public boolean realmGet$pois() {
        return pois;
    }

    @Override
    public boolean realmGet$problems() {
        return problems;
    }

    @Override
    public boolean realmGet$publications() {
        return publications;
    }

    @Override
    public boolean realmGet$questionnaires() {
        return questionnaires;
    }

    @Override
    public boolean realmGet$youtubeChannel() {
        return youtubeChannel;
    }

    @Override
    public void realmSet$articles(boolean articles) {
        this.articles = articles;
    }

    @Override
    public void realmSet$citycards(boolean citycards) {
        this.citycards = citycards;
    }

    @Override
    public void realmSet$events(boolean events) {
        this.events = events;
    }

    @Override
    public void realmSet$gallery(boolean gallery) {
        this.gallery = gallery;
    }

    @Override
    public void realmSet$infoPage(boolean infoPage) {
        this.infoPage = infoPage;
    }

    @Override
    public void realmSet$multimedia(boolean multimedia) {
        this.multimedia = multimedia;
    }

    @Override
    public void realmSet$notifications(boolean notifications) {
        this.notifications = notifications;
    }

    @Override
    public void realmSet$pois(boolean pois) {
        this.pois = pois;
    }

    @Override
    public void realmSet$problems(boolean problems) {
        this.problems = problems;
    }

    @Override
    public void realmSet$publications(boolean publications) {
        this.publications = publications;
    }

    @Override
    public void realmSet$questionnaires(boolean questionnaires) {
        this.questionnaires = questionnaires;
    }

    @Override
    public void realmSet$youtubeChannel(boolean youtubeChannel) {
        this.youtubeChannel = youtubeChannel;
    }
}
