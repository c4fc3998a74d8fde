/*
 * Holds string identifiers for the app's modules, thirteen constants in all. Each value spells
 * exactly its own field name, so a new entry following the same pattern keeps names and values
 * interchangeable.
 */
package hu.peltafen.onkormanyzatom.common;

public class Moduls {

    public static final String MODUL_NEWS = "MODUL_NEWS";
    public static final String MODUL_MESSAGES = "MODUL_MESSAGES";
    public static final String MODUL_EVENTS = "MODUL_EVENTS";
    public static final String MODUL_CITY_CARDS = "MODUL_CITY_CARDS";
    public static final String MODUL_PROBLEMS = "MODUL_PROBLEMS";
    public static final String MODUL_PUBLICATIONS = "MODUL_PUBLICATIONS";
    public static final String MODUL_INFORMATIONS = "MODUL_INFORMATIONS";
    /**
     * The spelling here is the stored value too, so renaming the field alone would change nothing
     * that compares against it.
     */
    public static final String MODUL_NOTIFYCATIONS = "MODUL_NOTIFYCATIONS";
    public static final String MODUL_GALLERY = "MODUL_GALLERY";
    public static final String MODUL_SETTINGS = "MODUL_SETTINGS";
    public static final String MODUL_YOUTUBE = "MODUL_YOUTUBE";
    public static final String MODUL_QUESTIONNAIRES = "MODUL_QUESTIONNAIRES";
    public static final String MODUL_LAUNCH_DEPO = "MODUL_LAUNCH_DEPO";

}
