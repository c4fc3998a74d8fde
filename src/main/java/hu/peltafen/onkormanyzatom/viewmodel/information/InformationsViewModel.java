/*
 * Loads the list of Information entries from the server and hands it to a DataListener, while
 * exposing an observable error message for the screen. getInformations sends the RPC, and every
 * response and failure path ends in setInformations. setInformations notifies the listener first,
 * then sets errorMsg either to empty or to the empty-list text. The progress dialog is hidden
 * again in each path, including when no request is sent.
 */
package hu.peltafen.onkormanyzatom.viewmodel.information;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.InformationsResponse;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationsViewModel extends BaseColorViewModel {
	private Context context;
	/**
	 * Empty while there is data; otherwise set to the empty-list string for the layout to display.
	 */
	public ObservableField<String> errorMsg = new ObservableField<>("");
	public DataListener dataListener;

	public InformationsViewModel(Context context, DataListener dataListener) {
		this.context = context;
		this.dataListener = dataListener;
	}

	/**
	 * The listener is called even for an empty list, so it can clear rows left over from a
	 * previous load.
	 */
	private void setInformations(ArrayList<Information> informations) {
		if (dataListener != null) {
			dataListener.onInformationsChanged(informations);
		}

		if (informations != null && !informations.isEmpty()) {
			errorMsg.set("");
		} else {
			errorMsg.set(context.getString(R.string.informations_empty_list));
		}
	}

	/**
	 * Loads the info site over RPC. A missing body, a null or empty result, or a network failure
	 * all end up as an empty list and the empty-list message. When MigzHelper returns null, no
	 * request is made, and any progress dialog shown here is hidden again.
	 */
	public void getInformations(boolean showProgressdialog) {
		if (showProgressdialog) {
			DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_informations));
		}
		Gson gson = new Gson();
		// The request body is an empty JSON object, and its MigzHelper hash and timestamp travel
		// with the call.
		MigzObj obj = MigzHelper.getMighzObj(gson.toJson(new Object()));

		if (obj != null) {
			// The user token, the Sgid from Config and the hash are sent along with the RPC method
			// name getInfoSite.
			ConnectorService.Factory.getInstance().getInformations(2, PrefManager.getInstance().getToken(), Config.getSgid(), obj.migzHash,
					new RpcObject("2.0", "getInfoSite", obj.timeStamp, null))
					.enqueue(new Callback<InformationsResponse>() {
						@Override
						public void onResponse(@NonNull Call<InformationsResponse> call, @NonNull Response<InformationsResponse> response) {
							if (response.body() != null) {
								ArrayList<Information> informations = response.body().result;
								// A null or empty result is replaced by a new empty list, so
								// setInformations never receives null from this callback.
								if (informations != null && informations.size() > 0) {
									setInformations(informations);
								} else {
									setInformations(new ArrayList<Information>());
								}
							} else {
								setInformations(new ArrayList<Information>());
							}
							DialogHelper.hideProgressDialog();
						}

						@Override
						public void onFailure(@NonNull Call<InformationsResponse> call, @NonNull Throwable t) {
							DialogHelper.hideProgressDialog();
							// A failure is presented the same way as an empty result: an empty
							// list plus the empty-list message.
							setInformations(new ArrayList<Information>());
						}
					});
		} else {
			DialogHelper.hideProgressDialog();
		}
	}

	public interface DataListener {
		void onInformationsChanged(ArrayList<Information> informations);
	}
}
