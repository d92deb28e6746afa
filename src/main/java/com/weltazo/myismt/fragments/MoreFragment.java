/*
 * Shows the "more" tab with an about text, a check-update button and a go-home button.
 * onCreateView creates the progress dialog, so it must run before checkUpdate, which shows that
 * dialog. checkUpdate then reads the installed version code, hands it to UpdateChecker and
 * registers UpdateCheckCallback as the listener. That callback dismisses the dialog once it
 * receives a status.
 */
package com.weltazo.myismt.fragments;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltazo.myismt.update.UpdateChecker;

import org.sbmaster.piammt.R;

public class MoreFragment extends TitledFragment {

	/**
	 * Left package-visible so UpdateCheckCallback can dismiss it after a result arrives.
	 */
	ProgressDialog progressDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		
		FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.data_more, null);
		
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setIndeterminate(true);
		progressDialog.setMessage(getActivity().getString(R.string.load_wait));
		progressDialog.dismiss();
		
		String title = getActivity().getString(R.string.tab_more);
		setupTitle(rootView, title);
		
		return rootView;
	}

	@Override
	public void initViews(View rootView) {
		View btn_check_update = rootView.findViewById(R.id.btn_check_update);
		rootView.findViewById(R.id.title_linear_left).setVisibility(View.INVISIBLE);
		View btn_gotoHome = rootView.findViewById(R.id.btn_goto_home);
		
		btn_check_update.setOnClickListener(new CheckUpdateClickListener(this));
		
		btn_gotoHome.setOnClickListener(new GoHomeClickListener(this));
		
		TextView about = (TextView) rootView.findViewById(R.id.text_about);
		// The about string holds HTML markup, so it is parsed with Html.fromHtml before being set.
		about.setText(Html.fromHtml(getActivity().getString(R.string.about)));
	}

    @Override
	public void onDestroy() {
		super.onDestroy();
	}

	final void checkUpdate() {
		progressDialog.show();
		// Fallback used only if the package lookup throws; otherwise the installed version code
		// replaces it.
		int appVersionCode = 100;
		try {
			PackageManager manager = getActivity().getPackageManager();
			appVersionCode = manager.getPackageInfo(getActivity().getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		UpdateChecker.checkUpdate(appVersionCode);
		UpdateChecker.setListener(new UpdateCheckCallback(this));
	}


}
