/*
 * Holds a count and an offset, both 0 by default.
 */
package hu.peltafen.onkormanyzatom.model;

public class Paging {
    public int count;
    public int offset;
}
