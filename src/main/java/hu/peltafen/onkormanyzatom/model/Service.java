/*
 * Serialisable pair of an id and a name for a service.
 */
package hu.peltafen.onkormanyzatom.model;

import java.io.Serializable;

public class Service implements Serializable {
    public int id;
    public String name;
}
