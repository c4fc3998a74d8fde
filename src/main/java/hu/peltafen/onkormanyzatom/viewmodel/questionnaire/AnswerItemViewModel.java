/*
 * Backs one answer row of a questionnaire question with observable colours and visibility for data
 * binding. The constructor picks one of two layouts. The result layout shows the stored percentage
 * over a semi-transparent not-selected colour. The answering layout uses a white background. While
 * answering, a click toggles the answer's isSelected flag, recolours the row and reports the row
 * to the DataListener. Two static binding adapters animate the result: one counts a TextView up to
 * the rounded percentage with a sound, the other scales a RelativeLayout horizontally to that
 * fraction.
 */
package hu.peltafen.onkormanyzatom.viewmodel.questionnaire;

import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.BR;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.ColorTransparentUtils;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.Answer;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.io.Serializable;

public class AnswerItemViewModel extends BaseColorViewModel implements Serializable {

    /**
     * Holds View.VISIBLE or View.GONE for the result widgets; setUpLayout overrides this default
     * in both branches.
     */
    public ObservableInt isResultVisible = new ObservableInt(View.VISIBLE);

    /**
     * The initial background is the colour scheme's not-selected colour string parsed by
     * Color.parseColor; setUpLayout replaces it before the row is shown.
     */
    public ObservableField<Integer> itemBackground = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));
    public ObservableField<Integer> textColor = new ObservableField<>(ContextCompat.getColor(ApplicationObject.getContext(), R.color.black));
    public ObservableBoolean isResult = new ObservableBoolean(false);
    public ObservableFloat result = new ObservableFloat();
    /**
     * One player is shared by every row and created once when the class loads; each result
     * TextView binding that starts a count plays it.
     */
    private static MediaPlayer mp = MediaPlayer.create(ApplicationObject.getContext(), R.raw.mario_coin);

    public Answer answer;
    private Context context;
    private DataListener clickListener;

    public interface DataListener {
        void onItemClicked(AnswerItemViewModel answerItemViewModel);
    }

    /**
     * isResult must be set before setUpLayout runs, because setUpLayout reads it to choose the
     * layout.
     */
    public AnswerItemViewModel(Context context, Answer answer, boolean isResult, DataListener clickListener) {
        this.context = context;
        this.answer = answer;
        this.clickListener = clickListener;
        this.isResult.set(isResult);
        setUpLayout();
    }

    private void setUpLayout() {

        //if result display the result
        if (isResult.get()) {
            this.result.set(this.answer.result);
            textColor.set(ContextCompat.getColor(this.context, R.color.white));
            // The not-selected colour from the base view model goes through transparentColor60 and
            // is parsed back into a colour int.
            itemBackground.set(Color.parseColor(ColorTransparentUtils.transparentColor60(getNotSelectedStateColor().get())));
            isResultVisible.set(View.VISIBLE);
        } else {
            itemBackground.set(ContextCompat.getColor(this.context,R.color.mdtp_white));
            this.isResultVisible.set(View.GONE);
        }
    }

    /**
     * Writes the flag to the answer first so the model and the colours agree, then notifies every
     * bound property of the answer through BR._all.
     */
    public void setHighLight(boolean highLight) {
        this.answer.isSelected = highLight;
        if (answer.isSelected) {
            textColor.set(ContextCompat.getColor(this.context, R.color.white));
            itemBackground.set(ContextCompat.getColor(this.context, R.color.gray_item));
        } else {
            textColor.set(ContextCompat.getColor(this.context, R.color.black));
            itemBackground.set(ContextCompat.getColor(this.context, R.color.white));
        }
        answer.notifyPropertyChanged(BR._all);
    }

    public View.OnClickListener onItemClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //if user already answer for this question do not let modify answer
                if (clickListener != null && (int) answer.result == 0) {
                    // A click only acts while the answer's result truncates to 0, for example 0.4
                    // still allows toggling and 1.0 does not. The toggled flag is passed to
                    // setHighLight, which stores it again and recolours the row before the
                    // listener is told.
                    answer.isSelected = !answer.isSelected;
                    setHighLight(answer.isSelected);
                    clickListener.onItemClicked(AnswerItemViewModel.this);
                }
            }
        };
    }

    /**
     * Builds a 1.5 s scale from zero width to progressPercent/100 of the view's width, pivoted on
     * the left edge and centred vertically. For example, 40 ends at an X scale of 0.4, and
     * setFillAfter keeps the bar at that width afterwards.
     */
    private static Animation getAnimation(double progressPercent) {
        ScaleAnimation anim = new ScaleAnimation(
                0f, (float) (progressPercent / 100), // Start and end values for the X axis scaling
                1f, 1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setDuration(1500L);
        anim.setFillAfter(true);
        return anim;
    }

    //set and animated value
    @BindingAdapter({"result", "isResult"})
    public static void setIsResult(final TextView textView, float result, boolean isResult) {
        // Only result rows animate. With no view animation attached, it plays the shared sound and
        // counts from 0 to the rounded result over 1.5 s, showing each value with a percent sign,
        // so 72.6 ends as "73%". The ValueAnimator is not attached to the view, so the else branch
        // only cancels and detaches a view animation that is already present.
        if (isResult) {
            Animation animation = textView.getAnimation();
            if (animation == null) {
                mp.start();
                ValueAnimator animator = ValueAnimator.ofInt(0, Math.round(result));
                animator.setDuration(1500L);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        textView.setText(animation.getAnimatedValue().toString() + "%");
                    }
                });
                animator.start();
            } else {
                animation.cancel();
                textView.setAnimation(null);
            }
        }
    }

    /**
     * Uses the same binding attributes as the TextView adapter, and data binding picks between
     * them by view type. An attached animation is cancelled and detached before a fresh one
     * starts, so each rebind restarts the bar from zero.
     */
    @BindingAdapter({"result", "isResult"})
    public static void setIsResult(final RelativeLayout relativeLayout, float result, boolean isResult) {
        if (isResult) {
            Animation animation = relativeLayout.getAnimation();
            if (animation == null) {
                relativeLayout.startAnimation(getAnimation(result));
            } else {
                animation.cancel();
                relativeLayout.setAnimation(null);
                relativeLayout.startAnimation(getAnimation(result));
            }
        }
    }
}
