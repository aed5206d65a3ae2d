/*
 * Login screen that, once its layout is set, looks up the form views and then attaches click
 * handlers, in that order because the handlers use the fields the lookup fills. Tapping
 * view_dismiss closes the screen, and the login button only shows a toast; the account and
 * password fields are looked up but never read.
 */
package com.fenvatro.activity.personcenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatro.esjy.R;
import com.fenvatro.view.ToastUtil;

public class LoginActivity extends Activity {
	private LinearLayout view_dismiss;
	private LinearLayout view_gone;
	private ImageView img_login_tou;
	private EditText edit_user_login, edit_password_login;
	private TextView tv_login_denglu, tv_forget_password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login);
		initView();
		initEvent();
	}

	private void initView() {
		view_dismiss = (LinearLayout) findViewById(R.id.view_dismiss);
		img_login_tou = (ImageView) findViewById(R.id.img_login_tou);
		edit_user_login = (EditText) findViewById(R.id.edit_user_login);
		edit_password_login = (EditText) findViewById(R.id.edit_password_login);
		tv_login_denglu = (TextView) findViewById(R.id.tv_login_denglu);
		tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);
		view_gone = (LinearLayout) findViewById(R.id.view_gone);
	}

	private void initEvent() {
		// Attaching even an empty listener makes view_gone clickable, so taps on it are consumed
		// here and do nothing.
		view_gone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		view_dismiss.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_login_denglu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ToastUtil.showToast("登录了");
			}
		});
	}
}
