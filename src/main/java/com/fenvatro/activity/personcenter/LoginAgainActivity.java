/*
 * Compact repeat-login screen: onCreate sets the layout, finds the close icon, input fields and
 * login button, then wires clicks, with the close icon finishing the activity and the login button
 * only showing a toast without reading the fields.
 */
package com.fenvatro.activity.personcenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatro.esjy.R;
import com.fenvatro.view.ToastUtil;

public class LoginAgainActivity extends Activity {
	private ImageView close_login;
	private EditText edit_user_login, edit_password_login;
	private TextView tv_login_denglu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login_again);
		initView();
		// Runs after initView because the listeners attach to the views it looks up; reversed,
		// close_login would still be null.
		initEvent();
	}

	private void initView() {
		close_login = (ImageView) findViewById(R.id.close_login);
		edit_user_login = (EditText) findViewById(R.id.edit_user_login);
		edit_password_login = (EditText) findViewById(R.id.edit_password_login);
		tv_login_denglu = (TextView) findViewById(R.id.tv_login_denglu);
	}

	private void initEvent() {
		close_login.setOnClickListener(new View.OnClickListener() {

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
