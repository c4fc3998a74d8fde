/*
 * Wraps one Information for a list row. When the row is tapped, it opens the detail screen and
 * passes the item as a serializable extra under the key INFORMATION.
 */
package hu.peltafen.onkormanyzatom.viewmodel.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.view.detail.InformationDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class InformationItemViewModel extends BaseColorViewModel {
	public Information infoItem;

	public InformationItemViewModel(Information information) {
		infoItem = information;
	}

	public Information getInfoItem() {
		return infoItem;
	}

	public void setInfoItem(Information information) {
		infoItem = information;
		notifyChange();
	}

	public View.OnClickListener onInfoItemClick() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The application context is used rather than an activity, so
				// FLAG_ACTIVITY_NEW_TASK is set below, because Android requires it when starting
				// an activity from a non-activity context.
				Intent inf = new Intent(ApplicationObject.getContext(), InformationDetailActivity.class);
				inf.setAction(InformationDetailActivity.class.getName());
				Bundle bundle = new Bundle();
				bundle.putSerializable("INFORMATION", infoItem);
				inf.putExtras(bundle);
				inf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				ApplicationObject.getContext().startActivity(inf);
			}
		};
	}


}
