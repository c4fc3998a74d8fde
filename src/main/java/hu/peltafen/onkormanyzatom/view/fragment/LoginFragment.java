/*
 * Runs the login screen and its Facebook sign-in. onCreateView wires up the view model, loads the
 * logo and registers a callback on the Facebook LoginButton; onActivityResult must forward results
 * to the CallbackManager for that callback to fire. On success, a Graph request fetches the
 * profile, and facebookCallBackSuccess copies its fields into an OauthRegistration and
 * PrefManager. When an email is present, the email and access token are kept and the view model is
 * asked about the EULA. onEulaAccepted later finishes the login with those kept values, while
 * onEulaClose pops the back stack.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.databinding.FragmentLoginBinding;
import hu.peltafen.onkormanyzatom.manager.ImageManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.network.OauthRegistration;
import hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends Fragment implements LoginViewModel.FacebookListener {

	private FragmentLoginBinding binding;
	private LoginViewModel loginViewModel;
	private static LoginFragment loginFragment;
	private static final String EMAIL = "email";
	private CallbackManager mCallbackManager;
	private LoginButton mFbLoginButton;
	/**
	 * Email and access token from the last Facebook profile that had an email. Both are reset on
	 * each onCreateView and read by onEulaAccepted.
	 */
	private String mail, token;

	public static LoginFragment getInstance() {
		if (loginFragment == null) {
			loginFragment = new LoginFragment();
		}

		return loginFragment;
	}

	public LoginFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);

		View view = binding.getRoot();

		loginViewModel = new LoginViewModel(getActivity(), this, binding.loginEmailAdress);
		binding.setViewModel(loginViewModel);

		Picasso.with(getActivity())
				.load(ImageManager.getInstance().getImageFile("loginLogo"))
				.into(binding.loginLogoImage);

		mail = "";
		token = "";

		// A new CallbackManager is made per view; the LoginButton callback below and
		// onActivityResult both use this instance.
		mCallbackManager = CallbackManager.Factory.create();

		mFbLoginButton = (LoginButton) view.findViewById(R.id.fblogin_btn_facebook);
		// Tying the button to this fragment makes the Facebook login result come back through this
		// fragment's onActivityResult.
		mFbLoginButton.setFragment(this);
		mFbLoginButton.setReadPermissions(Arrays.asList("public_profile", EMAIL));

		mFbLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(final LoginResult loginResult) {

				final OauthRegistration oauthRegistration = new OauthRegistration();

				// The profile request runs asynchronously, and its callback carries the original
				// LoginResult so the access token can still be read when the profile arrives.
				GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
					@Override
					public void onCompleted(JSONObject object, GraphResponse response) {
						facebookCallBackSuccess(object, oauthRegistration, loginResult);
					}
				});

				Bundle parameters = new Bundle();
				// Only these profile fields are requested; any the user did not share are absent,
				// which facebookCallBackSuccess checks with has.
				parameters.putString("fields", "id, email, first_name, last_name, gender, birthday, location");
				request.setParameters(parameters);
				request.executeAsync();
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onError(FacebookException e) {
				// Errors show a connection warning dialog, while a cancel does nothing.
				DialogHelper.createDialog(getActivity(),
						getString(R.string.warning),
						getString(R.string.connection_error));
			}
		});

		return view;
	}

	public void onEulaAccepted() {
		// Must follow a successful facebookCallBackSuccess, which fills in the mail and token used
		// here.
		loginViewModel.facebookLogin(mail, token);
	}

	public void onEulaClose() {
		// Pops only when the back stack has at least one entry.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		if (fm != null && fm.getBackStackEntryCount() > 0) {
			fm.popBackStack();
		}
	}

	/**
	 * facebook login callback
	 *
	 * @param object            json response object
	 * @param oauthRegistration local registration object
	 */
	private void facebookCallBackSuccess(JSONObject object, OauthRegistration oauthRegistration, LoginResult loginResult) {
		try {
			// Each field is copied only if present. A JSONException stops the remaining copies,
			// but the method still continues after the catch.
			if (object.has("first_name") && object.has("last_name")) {
				oauthRegistration.name = object.getString("first_name") + object.getString("last_name");
			}
			if (object.has("email")) {
				oauthRegistration.email = object.getString("email");
			}
			if (object.has("id")) {
				// The profile photo address is built from the Facebook user id and is also stored
				// as the profile picture.
				oauthRegistration.photoPath = "https://graph.facebook.com/" + object.getString("id") + "/picture?type=large";
				PrefManager.getInstance().setProfilePic(oauthRegistration.photoPath);
			}
			if (object.has("gender")) {
				// A gender of "male" selects the first entry of gender_string_array; any other
				// value, such as "female", selects the second.
				PrefManager.getInstance().setGender(getResources().getStringArray(R.array.gender_string_array)[object.getString("gender").equals("male") ? 0 : 1]);
			}
			if (object.has("birthday")) {
				PrefManager.getInstance().setBirthDate(object.getString("birthday"));
			}
			if (object.has("location")) {
				// Only the location's name is kept, and it is stored as the street.
				PrefManager.getInstance().setStreet(object.getJSONObject("location").getString("name"));
			}

		} catch (JSONException e) {
			Log.d("JSONException:", e.getLocalizedMessage());
		}

		oauthRegistration.oauthProvider = "fb";
		// The access token string is used as the OAuth id passed on to the view model.
		oauthRegistration.oauthId = loginResult.getAccessToken().getToken();

		// Without an email, the Facebook session is logged out and an error dialog is shown, so no
		// EULA check or login follows.
		if (oauthRegistration.email == null || oauthRegistration.email.isEmpty()) {
			LoginManager.getInstance().logOut();
			DialogHelper.createDialog(getActivity(), getString(R.string.err_title), getString(R.string.login_no_email));
		} else {

			mail = oauthRegistration.email;
			token = oauthRegistration.oauthId;

			loginViewModel.isEulaAccepted(oauthRegistration.email, oauthRegistration.oauthId);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Without this forwarding, the callback registered in onCreateView would never receive the
		// login result.
		mCallbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onFacebookLoginClick() {
		// Lets the view model's own login control start the Facebook flow by clicking the
		// LoginButton programmatically.
		mFbLoginButton.performClick();
	}
}
