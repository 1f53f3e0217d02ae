package com.zalrelix.android_zip;

public final class R {
	public static final class string {
		public static final int app_name=0x7f050000;
	}
	
	public static final class raw {
		public static final int build_info=0x7f040000;
		public static final int exemple_1=0x7f040001;
	}
	
	public static final class drawable {
		public static final int activandroid_2_break_4=0x7f020000;
		public static final int activandroid_2_btn_std_5_np3_9_6_10_10_selector=0x7f020001;
		public static final int activandroid_2_btn_std_5_np3_9_6_10_10_selectordisabled=0x7f020002;
		public static final int activandroid_2_btn_std_5_np3_9_6_10_10_selectorfocus=0x7f020003;
		public static final int activandroid_2_btn_std_5_np3_9_6_10_10_selectornormal=0x7f020004;
		public static final int activandroid_2_btn_std_5_np3_9_6_10_10_selectorpressed=0x7f020005;
		public static final int activandroid_2_progbar_activ_2_np3_4_4_4_4=0x7f020006;
		public static final int activandroid_2_progbar_bg_3_np3_4_4_4_4=0x7f020007;
		public static final int activandroid_2_rollover_6=0x7f020008;
		public static final int activandroid_2_select_7_np3_4_4_4_4_selector=0x7f020009;
		public static final int activandroid_2_select_7_np3_4_4_4_4_selectordisabled=0x7f02000a;
		public static final int activandroid_2_select_7_np3_4_4_4_4_selectorfocus=0x7f02000b;
		public static final int activandroid_2_select_7_np3_4_4_4_4_selectornormal=0x7f02000c;
		public static final int activandroid_2_select_7_np3_4_4_4_4_selectorpressed=0x7f02000d;
		public static final int i_c_o_n_e________0=0x7f02000e;
		public static final int ico_android_8=0x7f02000f;
		public static final int ico_archive_9=0x7f020010;
		public static final int ico_dossier_10=0x7f020011;
		public static final int ico_dossier_parent_11=0x7f020012;
		public static final int ico_favoris_12=0x7f020013;
		public static final int ico_fichier_13=0x7f020014;
		public static final int ico_sdcard_14=0x7f020015;
	}
	
	public static final class attr {
	}
	
	public static final class anim {
		public static final int flip_horizontal_in=0x7f030000;
		public static final int flip_horizontal_out=0x7f030001;
		public static final int slide_down_in=0x7f030002;
		public static final int slide_down_out=0x7f030003;
		public static final int slide_left_in=0x7f030004;
		public static final int slide_left_out=0x7f030005;
		public static final int slide_right_in=0x7f030006;
		public static final int slide_right_out=0x7f030007;
		public static final int slide_up_in=0x7f030008;
		public static final int slide_up_out=0x7f030009;
	}
}
