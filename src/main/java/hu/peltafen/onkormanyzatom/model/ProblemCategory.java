/*
 * Pairs a category id with a name, and toString returns the name so list displays show it.
 */
package hu.peltafen.onkormanyzatom.model;

public class ProblemCategory {
    public int id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
