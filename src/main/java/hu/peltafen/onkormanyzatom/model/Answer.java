/*
 * Plain observable holder for one answer option: its id, label, numeric result and selection
 * state.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class Answer extends BaseObservable implements Serializable {

    public int id;
    public String name;
    public float result;
    public boolean isSelected;
}
