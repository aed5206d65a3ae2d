package cn.pelrito.youtui;

/**
 * 使用SDK需要的一些资源文件
 */
public final class R {

	public static final class id {
		public static final int yt_dialog_shareedit_headback = 0x7f0901c3;
		public static final int yt_dialog_shareedit_headshare = 0x7f0901c5;
		public static final int yt_dialog_shareedit_image = 0x7f0901c7;
		public static final int yt_dialog_shareedit_text = 0x7f0901c6;
		public static final int yt_dialog_shareedit_title = 0x7f0901c4;
	}

	public static final class layout {
		public static final int yt_dialog_shareedit = 0x7f030070;
	}

	public static final class drawable {
		public static final int yt_left_arrow = 0x7f0200d3;
	}

	public static final class string {
		
		public static final int youtui_appId = 0x7f0a001f;

		public static final int yt_kaixin = 0x7f0a000f;
		public static final int yt_qq = 0x7f0a0011;
		public static final int yt_qzone = 0x7f0a0010;
		public static final int yt_tencentweibo = 0x7f0a0018;
		public static final int yt_sinaweibo = 0x7f0a0017;
		public static final int yt_renren = 0x7f0a0019;
		public static final int yt_shortmessage = 0x7f0a001a;
		public static final int yt_email = 0x7f0a001b;
		public static final int yt_copylink = 0x7f0a001d;
		public static final int yt_more = 0x7f0a001c;
		public static final int yt_cancel = 0x7f0a0023;
		public static final int yt_sharepic = 0x7f0a0020;
		public static final int yt_savecap = 0x7f0a0021;
		public static final int yt_pointcharge = 0x7f0a0022;
		public static final int yt_nonetwork = 0x7f0a0024;
		public static final int yt_copysuccess = 0x7f0a0042;
		public static final int yt_noqqclient = 0x7f0a002c;
		public static final int yt_copyfail = 0x7f0a0043;
		public static final int yt_noyixinclient = 0x7f0a002d;
		public static final int yt_connecterror = 0x7f0a002f;
		public static final int yt_authsuccess = 0x7f0a003b;
		public static final int yt_shareing = 0x7f0a0033;
		public static final int yt_authing = 0x7f0a003c;
		public static final int yt_authcancel = 0x7f0a002a;
		public static final int yt_authlogincancel = 0x7f0a002b;
		public static final int yt_authfailed = 0x7f0a0029;
		public static final int yt_reconnect = 0x7f0a003d;
		public static final int yt_loginsuccess = 0x7f0a0040;
		public static final int yt_brush = 0x7f0a0048;
		public static final int yt_capture_edit = 0x7f0a0049;
		public static final int yt_chooseemail = 0x7f0a003e;
		public static final int yt_clear = 0x7f0a004b;
		public static final int yt_color = 0x7f0a0047;
		public static final int yt_description = 0x7f0a0034;
		public static final int yt_getsharecontent_fail = 0x7f0a0026;
		public static final int yt_loading = 0x7f0a003a;
		public static final int yt_logincancel = 0x7f0a003f;
		public static final int yt_man = 0x7f0a0038;
		public static final int yt_nokaixin = 0x7f0a0028;
		public static final int yt_nopic = 0x7f0a0030;
		public static final int yt_norennclient = 0x7f0a002e;
		public static final int yt_notargeturl = 0x7f0a0025;
		public static final int yt_nowechatclient = 0x7f0a0027;
		public static final int yt_qqnosupplytext = 0x7f0a0044;
		public static final int yt_reauth = 0x7f0a0032;
		public static final int yt_rectangle = 0x7f0a004a;
		public static final int yt_save = 0x7f0a004c;
		public static final int yt_screencap = 0x7f0a001e;
		public static final int yt_share = 0x7f0a0035;
		public static final int yt_share_fail = 0x7f0a0037;
		public static final int yt_share_suc = 0x7f0a0036;
		public static final int yt_teccentweibo = 0x7f0a0031;
		public static final int yt_tencentwbnosupplyaudioandvideo = 0x7f0a0045;
		public static final int yt_thickness = 0x7f0a0046;
		public static final int yt_unknownfilesize = 0x7f0a0041;
		public static final int yt_wechat = 0x7f0a0014;
		public static final int yt_wechatfavorite = 0x7f0a0016;
		public static final int yt_wechatmoments = 0x7f0a0015;
		public static final int yt_woman = 0x7f0a0039;
		public static final int yt_yixin = 0x7f0a0012;
		public static final int yt_yixinfriends = 0x7f0a0013;
	}
}
