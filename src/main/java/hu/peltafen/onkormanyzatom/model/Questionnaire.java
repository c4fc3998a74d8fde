/*
 * Serialisable summary of a questionnaire: id, name, description, a result flag and an end date
 * kept as text.
 */
package hu.peltafen.onkormanyzatom.model;

import java.io.Serializable;

public class Questionnaire implements Serializable {
    public int id;
    public String name;
    public String description;
    public boolean result;
    public String endDate;
}
