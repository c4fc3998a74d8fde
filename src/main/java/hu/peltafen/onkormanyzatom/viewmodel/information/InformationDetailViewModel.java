/*
 * Holds the Information shown on the detail screen and supplies a back-button listener that closes
 * the hosting screen.
 */
package hu.peltafen.onkormanyzatom.viewmodel.information;

import android.content.Context;
import android.view.View;

import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.view.detail.InformationDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class InformationDetailViewModel extends BaseColorViewModel {
	private Context context;
	private Information information;

	public InformationDetailViewModel(Context context, Information information) {
		this.context = context;
		this.information = information;
	}

	/**
	 * The context must be an InformationDetailActivity, because the click casts it and calls
	 * finish; any other context type throws ClassCastException.
	 */
	public View.OnClickListener onBackClick() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((InformationDetailActivity) context).finish();
			}
		};
	}
}
