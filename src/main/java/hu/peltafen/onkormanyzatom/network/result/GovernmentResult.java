/*
 * Plain holder filled from a response; other is null, not empty, when the JSON leaves it out.
 */
package hu.peltafen.onkormanyzatom.network.result;

import java.util.List;

import hu.peltafen.onkormanyzatom.model.government.Council;

/**
 * Councils around a position: the one holding it (null if none) and all the others.
 */
public class GovernmentResult {

    public Council closest;
    public List<Council> other;
}
