/*
 * Backs one expandable list row for an Information sub-item. It sets image and bottom-text
 * visibility, and it drives the row's expand/collapse layout and arrow animation through the
 * supplied binding. Each tap is reported to an optional listener. Each tap also tries to post an
 * infoPageOpen statistic when a user is logged in, and isSendingStats keeps at most one such
 * request in flight. Two static binding adapters load the image and cap the text lines for the
 * layout.
 */
package hu.peltafen.onkormanyzatom.viewmodel.information;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.common.AnimUtil;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.databinding.ListItemExpandableInformationBinding;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.StatsParam;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationExpandableViewModel extends BaseColorViewModel {
	private Context context;
	public Information.SubInfoItem subInfoItem;
	public CallbackListener callbackListener;
	public ObservableInt imageVisiblity = new ObservableInt(View.VISIBLE);
	public ObservableInt bottomTextVisiblity = new ObservableInt(View.VISIBLE);
	private ListItemExpandableInformationBinding binding;
	/**
	 * Set while a stat request is pending and cleared in both Retrofit callbacks, so taps during
	 * that window send no second stat.
	 */
	private boolean isSendingStats;

	public InformationExpandableViewModel(Context context, Information.SubInfoItem subInfoItem, CallbackListener callbackListener,
										  ListItemExpandableInformationBinding binding) {
		this.context = context;
		this.subInfoItem = subInfoItem;
		this.callbackListener = callbackListener;
		this.binding = binding;
		// Image and bottom text are shown only when the item has an image
		if (subInfoItem.imageURL == null || subInfoItem.imageURL.isEmpty()) {
			imageVisiblity.set(View.GONE);
			bottomTextVisiblity.set(View.GONE);
		} else {
			imageVisiblity.set(View.VISIBLE);
			bottomTextVisiblity.set(View.VISIBLE);
		}
	}

	public void collapseItem() {
		// The arrow is rotated back only when the row was open, so collapsing a row that is
		// already closed leaves the arrow as it is.
		if (binding.expandableRl.isExpanded()) {
			AnimUtil.rotateView(binding.openArrow, 180, 150, false);
		}
		binding.expandableRl.collapse();
	}

	public void setInfoItem(Information.SubInfoItem subInfoItem) {
		this.subInfoItem = subInfoItem;
		notifyChange();
	}

	public View.OnClickListener onSubItemClick() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (callbackListener != null) {
					// The listener runs before this row toggles, so isExpanded still reports the
					// state from before the tap when the listener inspects or collapses rows.
					callbackListener.onSubItemClick(subInfoItem, InformationExpandableViewModel.this);
				}
				// The direction flag is computed before toggle, so it is true when the row is
				// about to open and false when it is about to close.
				AnimUtil.rotateView(binding.openArrow, 180, 150, !binding.expandableRl.isExpanded());
				binding.expandableRl.toggle();
				sendStat();
			}
		};
	}

	@BindingAdapter("bind:infoImage")
	public static void infoImage(ImageView imageView, String url) {
		// A null or empty URL leaves the ImageView untouched, so no load request is made.
		if (url != null && !url.equals("")) {
			Picasso.with(imageView.getContext()).load(url).into(imageView);
		}
	}

	@BindingAdapter("bind:maxLength")
	public static void maxLength(TextView view, String shortText, String longText) {
		// Only shortText decides. With no short text the view may show any number of lines;
		// otherwise it is capped at 9 lines.
		if (shortText == null || shortText.equals("")) {
			view.setMaxLines(Integer.MAX_VALUE);
		} else {
			view.setMaxLines(9);
		}
	}

	@Bindable
	public String getImageUrl() {
		return subInfoItem.imageURL;
	}

	public void sendStat() {
		//StatFilter: infoPageOpen
		if (PrefManager.getInstance().isLoggedIn() && !isSendingStats) {
			isSendingStats = true;
			StatsParam statsParam = new StatsParam("infoPageOpen", null, PrefManager.getInstance().getUserId());
			Gson gson = new Gson();
			// The JSON of statsParam goes through MigzHelper, and its hash and timestamp are sent
			// with the request; a null result means nothing is sent.
			MigzObj obj = MigzHelper.getMighzObj(gson.toJson(statsParam));

			if (obj != null) {
				ConnectorService.Factory.getInstance().stat(2, Config.getSgid(), obj.migzHash,
						new RpcObject("2.0", "stat", obj.timeStamp, statsParam))
						.enqueue(new Callback<BasicResponse>() {
							@Override
							public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {
								isSendingStats = false;
							}

							@Override
							public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {
								isSendingStats = false;
							}
						});
			}
		}
	}

	/**
	 * Implemented by the row owner to learn which sub-item was tapped and which view model it came
	 * from.
	 */
	public interface CallbackListener {
		void onSubItemClick(Information.SubInfoItem subInfoItem, InformationExpandableViewModel viewModel);
	}
}
