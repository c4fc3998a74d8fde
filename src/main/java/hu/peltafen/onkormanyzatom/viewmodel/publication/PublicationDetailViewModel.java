/*
 * Backs a publication detail screen. The constructor sets the visibility of the image pager, the
 * YouTube player and the PDF button from whether the publication's images, youtube_link and
 * pdf_file are non-empty. The click-listener factories pass user actions back to the hosting
 * context. The PDF listener first posts a download statistic through sendStat and then starts
 * PdfActivity. sendStat sends nothing unless the user is logged in and MigzHelper returns an
 * object, and the server's reply is ignored either way.
 */
package hu.peltafen.onkormanyzatom.viewmodel.publication;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Publications;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.StatsParam;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.view.PdfActivity;
import hu.peltafen.onkormanyzatom.view.detail.BaseDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicationDetailViewModel {

    /**
     * The AR and share listeners cast this to BaseDetailActivity and the PDF screen's listener
     * uses it to start an activity, so it must be an activity context of that type, or a click
     * throws ClassCastException.
     */
    private Context context;
    public Publications publications;

    /**
     * Every flag starts as GONE, and setUpLayout overwrites all three in the constructor before
     * any binding reads them.
     */
    public ObservableInt imagesPagerVisiblity = new ObservableInt(View.GONE);
    public ObservableInt youtubePlayerVisiblity = new ObservableInt(View.GONE);
    public ObservableInt pdfBtnVisiblity = new ObservableInt(View.GONE);
    /**
     * Holds a single space until setTitle is called, so a bound text view is never given an empty
     * title.
     */
    public ObservableField<String> title = new ObservableField<>(" ");

    public PublicationDetailViewModel(Context context, Publications publications) {
        this.context = context;
        this.publications = publications;
        setUpLayout();
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * According to the publication data, set up the data visibility like lists.
     */
    private void setUpLayout() {
        // A null list and an empty list both hide the pager; only a list with at least one image
        // shows it.
        if (publications.images != null && !publications.images.isEmpty()) {
            imagesPagerVisiblity.set(View.VISIBLE);
        } else {
            imagesPagerVisiblity.set(View.GONE);
        }

        if (publications.youtube_link != null && !publications.youtube_link.isEmpty()) {
            youtubePlayerVisiblity.set(View.VISIBLE);
        } else {
            youtubePlayerVisiblity.set(View.GONE);
        }

        if (publications.pdf_file != null && !publications.pdf_file.isEmpty()) {
            pdfBtnVisiblity.set(View.VISIBLE);
        } else {
            pdfBtnVisiblity.set(View.GONE);
        }
    }

    /**
     * Set a click listener on a AR app start button.
     *
     * @return the on click listener
     */
    public View.OnClickListener onArBtnClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening Google Play uses data, so the user must confirm first: only OK starts
                // the store, and Cancel just closes the dialog.
                DialogHelper.createActionDialog(context, context.getString(R
                                .string.warning),
                        context.getString(R.string.data_traffic),
                        new DialogViewModel.DialogListener() {
                            @Override
                            public void onOkClicked() {
                                // start google play
                                ((BaseDetailActivity) context).startGooglePlayForArApp();
                            }

                            @Override
                            public void onCancelClicked() {
                                // do nothing
                            }
                        });
            }
        };
    }

    /**
     * Set a click listener on a share button.
     *
     * @return the on click listener
     */
    public View.OnClickListener onShareBtnClick() {
        // Shares the publication's title together with its link through the hosting detail
        // activity.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseDetailActivity) context).startShareIntent(publications.title,
                        publications.link);
            }
        };
    }

    /**
     * Set a click listener on a PDF open button.
     *
     * @return the on click listener
     */
    public View.OnClickListener onPdfClick() {
        // The statistic is queued asynchronously before the activity starts, so opening the PDF
        // never waits on it or depends on its outcome.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //send statistic message
                sendStat(new StatsParam("publicationDownload", publications.id,
                        PrefManager.getInstance().getUserId()));

                // start the PDF activity
                Intent intent = new Intent(context, PdfActivity.class);
                // The button is only visible when pdf_file is non-empty, so a click normally
                // passes a non-empty address here.
                intent.putExtra("URL", publications.pdf_file);
                context.startActivity(intent);
            }
        };
    }

    /**
     * Send a specified statistic to the server.
     *
     * @param stat stats model
     */
    public void sendStat(StatsParam stat) {
        // send stats only if user is logged in
        if (PrefManager.getInstance().isLoggedIn()) {
            // The statistic is serialised to JSON for the hash, while the same object also travels
            // as the RPC payload, so the hash covers exactly what is sent.
            Gson gson = new Gson();
            // create the migz object with hash and timestamp
            final MigzObj mighzObj = MigzHelper
                    .getMighzObj(gson.toJson(stat));
            // When MigzHelper returns null, the statistic is dropped silently and no request is
            // made.
            if (mighzObj != null) {
                // The timestamp and hash both come from one MigzObj, so they belong together, and
                // the RpcObject names the "stat" method under JSON-RPC "2.0".
                Call<BasicResponse> call = ConnectorService.Factory.getInstance()
                        .stat(2, Config.getSgid(), mighzObj.migzHash, new
                                RpcObject("2.0", "stat", mighzObj.timeStamp, stat));

                // Both callbacks are empty, so a failed or rejected statistic has no visible
                // effect.
                call.enqueue(new Callback<BasicResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BasicResponse> call, @NonNull
                            Response<BasicResponse> response) {
                        //nothing to do with statistics response
                    }

                    @Override
                    public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {
                    }
                });
            }
        }
    }
}
