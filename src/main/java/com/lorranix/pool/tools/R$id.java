/*
 * Maps names to int IDs that View.findViewById and Activity.findViewById search for in an inflated
 * view tree, and that MenuItem.getItemId results can be compared with; findViewById returns null
 * when no view in the tree carries the ID. Every field is a static final int with a constant
 * initializer, so it may serve as a switch case label, and its value is copied into each class
 * that reads it. Values share the upper half 0x7f08 and rise with field order.
 */
package com.lorranix.pool.tools;

public final class R$id {
  /**
   * Uppercase letters sort before lowercase ones, so FirstFragment (0x7f080005) and SecondFragment
   * (0x7f08001f) come ahead of every lowercase name in value order.
   */
  public static final int FirstFragment=0x7f080005;
  public static final int SecondFragment=0x7f08001f;
  /**
   * The two action_ IDs are neighbours, 0x7f08004b and 0x7f08004c, and differ only in the last hex
   * digit; both are plain ints, so writing one where the other is meant compiles without
   * complaint.
   */
  public static final int action_FirstFragment_to_SecondFragment=0x7f08004b;
  public static final int action_SecondFragment_to_FirstFragment=0x7f08004c;
  public static final int action_settings=0x7f08005d;
  /**
   * The six ad_ IDs form an unbroken run from 0x7f080061 to 0x7f080066, and ad_media_2 comes last
   * because a name sorts before any longer name it begins.
   */
  public static final int ad_body=0x7f080061;
  public static final int ad_call_to_action=0x7f080062;
  public static final int ad_headline=0x7f080063;
  public static final int ad_image=0x7f080064;
  public static final int ad_media=0x7f080065;
  public static final int ad_media_2=0x7f080066;
  public static final int add=0x7f080067;
  public static final int add_image=0x7f080068;
  public static final int add_lat=0x7f080069;
  public static final int add_text=0x7f08006a;
  public static final int add_view=0x7f08006b;
  public static final int agree=0x7f08006e;
  public static final int back=0x7f080081;
  public static final int big_image=0x7f080087;
  public static final int bottom_dialog=0x7f08008a;
  public static final int bottom_view=0x7f08008b;
  public static final int button_first=0x7f080098;
  public static final int button_second=0x7f080099;
  public static final int c_m_lat=0x7f08009a;
  public static final int camera_pop=0x7f08009d;
  public static final int cancel=0x7f08009e;
  public static final int cancel_view=0x7f0800a1;
  /**
   * close here (0x7f0800b9) is not the animation R$anim.close (0x7f010018); mixing them up passes
   * an int of the wrong resource kind with no compile-time check.
   */
  public static final int close=0x7f0800b9;
  public static final int confirm=0x7f0800c8;
  public static final int copy=0x7f0800d4;
  public static final int copy_text=0x7f0800d5;
  public static final int create=0x7f0800d8;
  public static final int create_private_pdf=0x7f0800d9;
  public static final int custom_view=0x7f0800dd;
  public static final int delete=0x7f0800e5;
  public static final int delete_view=0x7f0800e6;
  public static final int detail_bottom_view=0x7f0800ee;
  public static final int detail_item_view=0x7f0800ef;
  public static final int detail_list=0x7f0800f0;
  public static final int detail_num=0x7f0800f1;
  /**
   * detil_image (0x7f0800f2) directly follows detail_num because 'a' precedes 'i' at the fourth
   * character; a field name that does not exist fails to compile rather than returning a wrong
   * view.
   */
  public static final int detil_image=0x7f0800f2;
  public static final int dsl_tab=0x7f080108;
  public static final int edit=0x7f08010d;
  public static final int edit_bottom=0x7f08010e;
  public static final int edit_detail_lat=0x7f08010f;
  public static final int edit_image=0x7f080110;
  public static final int edit_lat=0x7f080111;
  public static final int end_image=0x7f080119;
  public static final int fab=0x7f080120;
  public static final int frame_ad=0x7f080133;
  public static final int go_cancel=0x7f080139;
  public static final int go_confirm=0x7f08013a;
  public static final int go_delete=0x7f08013b;
  public static final int go_edit=0x7f08013c;
  public static final int go_merge=0x7f08013d;
  public static final int go_photo=0x7f08013e;
  public static final int go_rename=0x7f08013f;
  public static final int go_view=0x7f080140;
  public static final int graffiti=0x7f080142;
  public static final int help_lat=0x7f08014c;
  public static final int ic_ad=0x7f080152;
  public static final int id_flash_light=0x7f080156;
  /**
   * id_previewView and id_viewfinderView keep their mixed case, and viewFinder further down
   * (0x7f0802ef) is a separate ID despite the similar name.
   */
  public static final int id_previewView=0x7f080157;
  public static final int id_viewfinderView=0x7f080158;
  public static final int image=0x7f08015c;
  /**
   * image1, image2, image3, image4 and image6 take five consecutive values from 0x7f08015d to
   * 0x7f080161, and image_1 follows at 0x7f080162 because digits sort before the underscore.
   */
  public static final int image1=0x7f08015d;
  public static final int image2=0x7f08015e;
  public static final int image3=0x7f08015f;
  public static final int image4=0x7f080160;
  public static final int image6=0x7f080161;
  public static final int image_1=0x7f080162;
  public static final int image_language=0x7f080163;
  public static final int item_view=0x7f080174;
  public static final int language_image=0x7f080180;
  public static final int language_lat=0x7f080181;
  public static final int language_name=0x7f080182;
  public static final int language_selection=0x7f080183;
  public static final int language_selection_recycle=0x7f080184;
  public static final int launch_progress=0x7f080186;
  public static final int line=0x7f08018f;
  public static final int link_web=0x7f080193;
  public static final int list_lat=0x7f080196;
  public static final int loading_image=0x7f080197;
  /**
   * The eleven main_ IDs hold consecutive values from 0x7f08019b through 0x7f0801a5, and mask_view
   * continues the run at 0x7f0801a6.
   */
  public static final int main_b=0x7f08019b;
  public static final int main_camera=0x7f08019c;
  public static final int main_camera_lat=0x7f08019d;
  public static final int main_go_set_up=0x7f08019e;
  public static final int main_go_set_up_lat=0x7f08019f;
  public static final int main_home=0x7f0801a0;
  public static final int main_home_image=0x7f0801a1;
  public static final int main_home_lat=0x7f0801a2;
  public static final int main_list=0x7f0801a3;
  public static final int main_search=0x7f0801a4;
  public static final int main_set_image=0x7f0801a5;
  public static final int mask_view=0x7f0801a6;
  public static final int merge=0x7f0801c1;
  public static final int mosaic=0x7f0801cc;
  public static final int mut=0x7f0801e6;
  public static final int mut_image=0x7f0801e7;
  public static final int mut_select=0x7f0801e8;
  public static final int mut_text=0x7f0801e9;
  public static final int name=0x7f0801ea;
  public static final int name_report=0x7f0801eb;
  /**
   * nav_graph here (0x7f0801ed) differs from R$navigation.nav_graph (0x7f0e0000);
   * NavController.setGraph takes a navigation resource ID, so it needs the R$navigation value.
   */
  public static final int nav_graph=0x7f0801ed;
  public static final int nav_host_fragment_content_main=0x7f0801ef;
  public static final int next=0x7f0801fb;
  public static final int no_data=0x7f0801fe;
  public static final int open_file=0x7f080208;
  public static final int page_scroll1=0x7f08020f;
  public static final int page_scroll2=0x7f080210;
  public static final int pass_vis=0x7f080216;
  public static final int password=0x7f080217;
  public static final int photo_bottom=0x7f08021e;
  public static final int photo_recycle=0x7f08021f;
  public static final int photo_view=0x7f080220;
  public static final int place=0x7f080222;
  public static final int policy_lat=0x7f080223;
  /**
   * The seven pop_ IDs are consecutive, from 0x7f080224 to 0x7f08022a, and are ordered by the
   * characters after the underscore.
   */
  public static final int pop_cancel=0x7f080224;
  public static final int pop_create=0x7f080225;
  public static final int pop_merge=0x7f080226;
  public static final int pop_private=0x7f080227;
  public static final int pop_recycle_bin=0x7f080228;
  public static final int pop_scan=0x7f080229;
  public static final int pop_set=0x7f08022a;
  public static final int private_bottom=0x7f08022f;
  public static final int progress_lat=0x7f080233;
  public static final int progress_text=0x7f080234;
  public static final int pwd_lat=0x7f080235;
  public static final int recent_text=0x7f080238;
  public static final int recycle_bin_lat=0x7f08023a;
  public static final int recycle_bottom=0x7f08023b;
  public static final int rename=0x7f08023c;
  public static final int report1=0x7f08023d;
  public static final int report_show_image=0x7f08023e;
  public static final int resize=0x7f08023f;
  public static final int restore=0x7f080241;
  /**
   * root_view and root_view1 are distinct consecutive IDs, 0x7f080248 and 0x7f080249, so a lookup
   * by one never finds a view tagged with the other.
   */
  public static final int root_view=0x7f080248;
  public static final int root_view1=0x7f080249;
  public static final int scan=0x7f080253;
  public static final int scan_again=0x7f080254;
  public static final int scan_result=0x7f080255;
  public static final int scan_result_lat=0x7f080256;
  public static final int scan_time=0x7f080257;
  public static final int scroll_text=0x7f08025d;
  public static final int search_cancel=0x7f080262;
  public static final int search_list=0x7f080266;
  public static final int search_view=0x7f08026a;
  public static final int services_lat=0x7f08026f;
  public static final int share=0x7f080270;
  public static final int share_lat=0x7f080271;
  public static final int single_select=0x7f080279;
  public static final int splash=0x7f080288;
  public static final int sure=0x7f0802a2;
  public static final int tab_lat=0x7f0802a4;
  public static final int take_photo=0x7f0802b2;
  public static final int textview_first=0x7f0802ca;
  public static final int textview_second=0x7f0802cb;
  /**
   * time_report and times are adjacent (0x7f0802cd and 0x7f0802ce) because '_' sorts before 's' at
   * the fifth character.
   */
  public static final int time_report=0x7f0802cd;
  public static final int times=0x7f0802ce;
  public static final int title=0x7f0802cf;
  public static final int title_name=0x7f0802d1;
  public static final int toolbar=0x7f0802d4;
  public static final int top_view=0x7f0802d8;
  public static final int user_name=0x7f0802eb;
  public static final int user_name_lat=0x7f0802ec;
  public static final int user_name_vis=0x7f0802ed;
  public static final int viewFinder=0x7f0802ef;
  public static final int view_page=0x7f0802f2;
  /**
   * view_page_lat, at 0x7f0802f3, is the last and largest value in this class.
   */
  public static final int view_page_lat=0x7f0802f3;
}
