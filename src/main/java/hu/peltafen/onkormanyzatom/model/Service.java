package hu.peltafen.onkormanyzatom.model;

/**
 * Plain id and name pair for a service.
 */
public class Service {
    public int id;
    public String name;
}
