/*
 * Realm-stored event keyed by realmId, which is separate from the id field, with start and end
 * dates, place, type and a reminder value. The formatting methods turn date_from and date_to into
 * display strings through the shared DateFormatter instance.
 */
package hu.peltafen.onkormanyzatom.model;

import hu.peltafen.onkormanyzatom.common.DateFormatter;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class Event extends RealmObject implements Serializable {

    @PrimaryKey
    public int realmId;
    public long id;
    public String status;
    public String title;
    public String description;
    public Date date_from;
    public Date date_to;
    public String place;
    public String address;
    public int eventType;
    /**
     * Boxed, so unlike the primitive id it can be null; realmSet$reminder writes it.
     */
    public Long reminder;

    public Event() {

    }

    public Event(Date eventDate, int eventType, String place) {
        this.date_from = eventDate;
        this.eventType = eventType;
        this.place = place;
    }

    /**
     * Puts place and address on two lines; a null field is printed as the text null, so place Hall
     * with no address gives Hall, then null on the next line.
     */
    public String getPlace() {
        return place + "\n" + address;
    }

    /**
     * Both this and getTimeFormatted use only date_from; date_to appears only in
     * fromToDateFormatted.
     */
    public String getDateFormatted() {
        return DateFormatter.getInstance().getDate(date_from);
    }

    public String getTimeFormatted() {
        return DateFormatter.getInstance().getTime(date_from);
    }

    /**
     * Gives the start on the first line and the end on the second, each written as date, a space,
     * then time.
     */
    public String fromToDateFormatted() {
        String from = DateFormatter.getInstance().getDate(date_from) + " " + DateFormatter.getInstance().getTime(date_from);
        String to  = DateFormatter.getInstance().getDate(date_to) + " " + DateFormatter.getInstance().getTime(date_to);
        return  from + "\n" + to;
    }

    public String realmGet$address() {
        return address;
    }

    public Date realmGet$date_from() {
        return date_from;
    }

    public String realmGet$description() {
        return description;
    }

    public int realmGet$eventType() {
        return eventType;
    }

    public long realmGet$id() {
        return id;
    }

    public Long realmGet$reminder() {
        return reminder;
    }

    public String realmGet$status() {
        return status;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$reminder(Long reminder) {
        this.reminder = reminder;
    }
}
