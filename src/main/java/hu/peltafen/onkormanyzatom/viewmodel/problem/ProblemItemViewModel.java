/*
 * Wraps one Problem for a list row: a click passes the problem it currently holds to the
 * DataListener, and replacing it through setProblemItem calls notifyChange so the bound views read
 * the new problem.
 */
package hu.peltafen.onkormanyzatom.viewmodel.problem;

import android.view.View;

import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class ProblemItemViewModel extends BaseColorViewModel {

    public Problem problemItem;
    public DataListener listener;

    public ProblemItemViewModel(Problem problemItem, DataListener dataListener) {
        this.problemItem = problemItem;
        this.listener = dataListener;
    }

    public Problem getProblemItem() {
        return problemItem;
    }

    public void setProblemItem(Problem problemItem) {
        this.problemItem = problemItem;
        notifyChange();
    }

    public View.OnClickListener onProblemClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, clicks are ignored.
                if (listener != null) {
                    listener.onProblemSelected(problemItem);
                }
            }
        };
    }

    public interface DataListener {
        void onProblemSelected(Problem problemItem);
    }
}
