/*
 * Holds three lists of problems: all of them, the solved ones and the unsolved ones.
 */
package hu.peltafen.onkormanyzatom.model;

import java.util.ArrayList;

public class Problems {
    public ArrayList<Problem> userAll;
    public ArrayList<Problem> solved;
    public ArrayList<Problem> notSolved;
}
