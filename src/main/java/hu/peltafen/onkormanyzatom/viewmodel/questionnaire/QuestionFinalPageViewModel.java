/*
 * Drives the last page of the questionnaire pager by showing an optional description and
 * forwarding the two buttons to a CallbackListener. Send is forwarded at once. Reject first shows
 * a warning dialog and calls onRejectClick only after the user confirms.
 */
package hu.peltafen.onkormanyzatom.viewmodel.questionnaire;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.io.Serializable;

/**
 * This class creates behaviors for final page of questionnaire list,
 * Create reject & submit button
 *
 */

public class QuestionFinalPageViewModel extends BaseColorViewModel implements Serializable {

    private Context context;
    /**
     * Starts as an empty string so the binding has text when the two-argument constructor is used.
     */
    public ObservableField<String> description = new ObservableField<>("");
    private CallbackListener callbackListener;

    public interface CallbackListener {
        void onSendClick();
        void onRejectClick();
    }

    public QuestionFinalPageViewModel(Context context, CallbackListener callbackListener) {
        this.context = context;
        this.callbackListener = callbackListener;
    }

    public QuestionFinalPageViewModel(Context context, CallbackListener callbackListener, String desc) {
        this.context = context;
        this.callbackListener = callbackListener;
        this.description.set(desc);
    }

    /**
     * Builds a new listener on every call; with a null callback the click does nothing.
     */
    public View.OnClickListener onSendClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callbackListener != null)
                    callbackListener.onSendClick();
            }
        };
    }

    public View.OnClickListener onRejectClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context serves both for the string lookups and as the dialog's owner.
                // Confirming goes through the same null check as send.
                DialogHelper.createActionDialog(context, context.getString(R.string.warning),
                        context.getString(R.string.reject_questionnaries), new DialogViewModel.DialogListener() {
                            @Override
                            public void onOkClicked() {
                                if(callbackListener != null)
                                    callbackListener.onRejectClick();
                            }

                            // Cancelling closes the dialog without any callback, so the
                            // questionnaire stays as it was.
                            @Override
                            public void onCancelClicked() {

                            }
                        });
            }
        };
    }
}
