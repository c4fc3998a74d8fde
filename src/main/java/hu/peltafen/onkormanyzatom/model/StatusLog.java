/*
 * One status entry whose date, status and description are all strings. The realmGet$ methods
 * return the date and description fields directly.
 */
package hu.peltafen.onkormanyzatom.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class StatusLog extends RealmObject implements Serializable {
    public String date;
    public String status;
    public String description;

    public String realmGet$date() {
        return date;
    }

    public String realmGet$description() {
        return description;
    }
}
