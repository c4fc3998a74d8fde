/*
 * Backs an Information sub-item whose content layout opens and closes by animating its height.
 * calcHeightAndCollapse measures the full height of mainView into maxheight and then sets its
 * height to zero. The toggleTrigger binding adapter then animates between zero and maxheight
 * whenever the bound toggleTrigger or maxheight value changes. The class also hides the image when
 * the item has no URL, loads images through Picasso, and offers a back listener that closes the
 * host screen.
 */
package hu.peltafen.onkormanyzatom.viewmodel.information;

import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.view.detail.InformationTempActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class InformationSubItemViewModel extends BaseColorViewModel {
	private Context context;
	public Information.SubInfoItem subInfoItem;
	public CallbackListener callbackListener;
	public ObservableInt imageVisiblity = new ObservableInt(View.VISIBLE);
	/**
	 * Starts at 450 pixels until calcHeightAndCollapse replaces it with the measured content
	 * height.
	 */
	public ObservableInt maxheight = new ObservableInt(450);
	/**
	 * The adapter never reads its value; flipping it only makes data binding call toggleTrigger
	 * again.
	 */
	public ObservableBoolean toggleTrigger = new ObservableBoolean(false);
	public ObservableBoolean measureHeight = new ObservableBoolean(false);
	public ObservableBoolean isExpanded = new ObservableBoolean(false);
	private ConstraintLayout mainView;

	public InformationSubItemViewModel(Context context, Information.SubInfoItem subInfoItem, CallbackListener callbackListener, ConstraintLayout mainView) {
		this.context = context;
		this.subInfoItem = subInfoItem;
		this.callbackListener = callbackListener;
		this.mainView = mainView;
		// Image is shown only when the item has one
		if (subInfoItem.imageURL == null || subInfoItem.imageURL.isEmpty()) {
			imageVisiblity.set(View.GONE);
		} else {
			imageVisiblity.set(View.VISIBLE);
		}
	}

	public Information.SubInfoItem getInfoItem() {
		return subInfoItem;
	}

	public void calcHeightAndCollapse() {
		// Width is fixed to the current width and height is left unspecified, so the result is the
		// height the content needs. mainView must already be laid out, since getWidth returns 0
		// before layout.
		mainView.measure(View.MeasureSpec.makeMeasureSpec(mainView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
				0, View.MeasureSpec.UNSPECIFIED));
		maxheight.set(mainView.getMeasuredHeight());
		ViewGroup.LayoutParams layoutParams = mainView.getLayoutParams();
		// A height of 0 collapses the view, and the adapter treats a height of 0 as the closed
		// state on the next trigger.
		layoutParams.height = 0;
		mainView.setLayoutParams(layoutParams);
	}

	public void setInfoItem(Information.SubInfoItem infoItem) {
		subInfoItem = infoItem;
		notifyChange();
	}

	public View.OnClickListener onBackClick() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The host is closed only when the context is an InformationTempActivity; with any
				// other context the button does nothing.
				if (context != null && context instanceof InformationTempActivity) {
					((InformationTempActivity) context).finish();
				}
			}
		};
	}

	public void toggleItem(boolean forceColse) {
	}

	public View.OnClickListener onSubItemClick() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
	}

	@BindingAdapter({"bind:toggleTrigger", "bind:maxheight"})
	public static void toggleTrigger(ConstraintLayout layout, boolean toggleTrigger, int maxheight) {
		// Expands a collapsed layout to maxheight, collapses an expanded one to zero
		if (layout.getHeight() == 0) {
			// The animation starts from the last measured height rather than from 0. Each frame
			// writes the animated value into the layout params height and reapplies them, which
			// requests a new layout.
			ValueAnimator anim = ValueAnimator.ofInt(layout.getMeasuredHeightAndState(), maxheight);
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					int val = (Integer) valueAnimator.getAnimatedValue();
					ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
					layoutParams.height = val;
					layout.setLayoutParams(layoutParams);
				}
			});
			anim.start();
		} else if (layout.getHeight() != 0) {
			// Uses the same per-frame update as above but ends at 0, so after it finishes the
			// layout counts as closed for the next trigger.
			ValueAnimator anim = ValueAnimator.ofInt(layout.getMeasuredHeightAndState(), 0);
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					int val = (Integer) valueAnimator.getAnimatedValue();
					ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
					layoutParams.height = val;
					layout.setLayoutParams(layoutParams);
				}
			});
			anim.start();
		}
	}

	@BindingAdapter("bind:infoImage")
	public static void infoImage(ImageView imageView, String url) {
		// A null or empty URL skips loading; the image's visibility is handled separately through
		// imageVisiblity.
		if (url != null && !url.equals("")) {
			Picasso.with(imageView.getContext()).load(url).into(imageView);
		}
	}

	@Bindable
	public String getImageUrl() {
		return subInfoItem.imageURL;
	}

	public interface CallbackListener {
		void onSubItemClick(Information.SubInfoItem infoItem);
	}
}
