/*
 * A view model for a two-button dialog that shows either a Council object or a title and message.
 * Its click listener maps the OK button to onOkClicked and any other view to onCancelClicked on
 * the supplied DialogListener. Clicks are ignored when that listener is null.
 */
package hu.peltafen.onkormanyzatom.viewmodel.dialog;

import android.databinding.ObservableField;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.model.government.Council;

public class DialogCouncilViewModel {

    public ObservableField<String> title;
    public ObservableField<String> msg;
    public Council council;

    private DialogListener dialogListener;

    /**
     * Council-based form: title and msg stay null here, so a layout bound to this instance should
     * read from council instead.
     */
    public DialogCouncilViewModel(Council council, DialogListener dialogListener) {
        this.council= council;
        this.dialogListener = dialogListener;
    }

    /**
     * Text-based form: council stays null and the two strings are wrapped in observable fields for
     * data binding.
     */
    public DialogCouncilViewModel(DialogListener dialogListener, String title, String msg) {
        this.dialogListener = dialogListener;
        this.title = new ObservableField<>(title);
        this.msg = new ObservableField<>(msg);
    }

    public View.OnClickListener onClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogListener != null) {
                    switch (view.getId()) {
                        case R.id.btn_ok:
                            dialogListener.onOkClicked();
                            break;
                        case R.id.btn_cancel:
                            dialogListener.onCancelClicked();
                            break;
                        // Any view other than the two known buttons is treated as a cancel.
                        default:
                            dialogListener.onCancelClicked();
                    }
                }
            }
        };
    }

    public interface DialogListener {
        void onOkClicked();
        void onCancelClicked();
    }
}
